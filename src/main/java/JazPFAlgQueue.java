import java.awt.Color;
import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * This is the class that defines in a concrete way
 * the ADT queue for algorithm visualization
 * implemented by the visualization framework.*/
public final class JazPFAlgQueue extends JazPALoadableQueue
                                 implements JazAlgObject{

    /**
     * This method is used to add a new element to the end of
     * the queue.
     * @param inContent user content of the new element
     * @param inColor color of the new element*/
    public void AddElem(String inContent,Color inColor){
      // Elements are appended at the back; the content is stored as given, without a copy.
      _vQueue.addElement(new JazPFAlgQueueElement(inContent,inColor));
    } 

    /**
     * This method is used to verify if the algorithm
     * animation data structure for queues is colored.
     * @return true if colored*/
    public boolean IsColored(){
      return _vIsColored;
    }

    /**
     * This method is used to get the front element
     * of the queue.
     * @return front element of the queue
     * @exception JazPFQueueEmptyExc is launched if the queue is empty*/
    public JazPFAlgQueueElement GetFront() throws JazPFQueueEmptyExc{
      // Declared to throw on an empty queue, but GetFrontIntValue and the others do not declare
      // it, so the exception must be unchecked.
      return (JazPFAlgQueueElement)Front();
    }

    /**
     * This method is used to get, and remove, the front element
     * of the queue.
     * @return front element of the queue
     * @exception JazPFQueueEmptyExc is launched if the queue is empty*/
    public JazPFAlgQueueElement GetDequeue() throws JazPFQueueEmptyExc{
      return (JazPFAlgQueueElement)Dequeue();
    }

    /**
     * This method is used to get the front integer
     * value of the structure
     * @return integer representation of the queue front element*/
    public int GetFrontIntValue(){
      Object theObject = GetFront()._GetContent();
      // The front content must be a String holding an integer, for example "7".
      Integer theInteger = new Integer((String)theObject);
      return theInteger;
    }

    /**
     * This method is used to get the float value
     * of the front element of the queue.
     * @return float representation of the queue front element*/
    public float GetFrontFloatValue(){
      Object theObject = GetFront()._GetContent();
      // The front content must be a String that parses as a float.
      Float theFloat = new Float((String)theObject);
      return theFloat;
    }

    /**
     * This method is used to get the front
     * color of the queue.
     * @return color of the front of the queue*/
    public Color GetColorOfFront(){
      return GetFront()._GetColor();
    }

    /**
     * This method is used to set the colored
     * boolean value of the algorithm animation
     * queue architecture.
     * @param inColored flag indicating if the queue is colored*/ 
    public void SetColored(boolean inColored){
      _vIsColored = inColored;
    }

    /**
     * This method is used to set the color of the front
     * element of the queue.
     * @param inColor color for the front element of the queue*/
    public void SetColorOfFront(Color inColor){
      GetFront()._SetColor(inColor);
    }

    /**
     * This method is used to load structure information from
     * local memory to the current queue.
     * @param inString String with the information to load
     * @see JazPFiles
     * @exception JazPFLoadException is launched if an error occurs*/
    public void Load(String inString) throws JazPFLoadException{
      JazPFiles files = new JazPFiles();
      String theFlag=new String();
      BufferedReader inputStream;
      try{
	inputStream = 
	  files._InitInputStream(files._OpenLocalInputFile(inString,"*.txt"));
      } catch(Exception e){
	throw new JazPFLoadException();
      }
      if(inputStream != null){
	theFlag = _GetNextLine(inputStream);
	// The queue is loaded only when the first line is exactly "1"; otherwise the call returns
	// quietly.
	if(theFlag.compareTo("1") == 0){
	  try{
	    Load(inputStream);
	  }
	  catch(JazPFLoadException e){
	    throw e;
	  }
	  finally{
	    files._CloseInputStream(inputStream);
	  }
	}
	else files._CloseInputStream(inputStream);
      }
      else throw new JazPFLoadException();
    }

    /**
     * This method is used to print the colored affirmation
     * value of the receiver queue
     * @param inOutputStream output stream of the queue
     * @exception JazPFColorException is launched in case of 
     * error in the color printing*/
    private void __PrintColored(PrintWriter inOutputStream)
                                   throws JazPFColorException{
      // The 1 or 0 tells a reader whether each element is followed by a colour line.
      int i = _vIsColored ? 1 : 0;
      inOutputStream.println(i);
      if(inOutputStream.checkError()){
	throw new JazPFColorException();
      }
    }

    /**
     * This method is used to print the color values of a
     * queue element
     * @param inColor color of the element of the queue
     * @param inOutputStream output stream of the queue
     * @exception JazPFColorException is launched in case of 
     * error in the color printing*/
    private void __PrintElemColors(Color inColor,PrintWriter inOutputStream)
                                   throws JazPFColorException{
      inOutputStream.print(inColor.getRed()+" ");
      if(inOutputStream.checkError()){
	throw new JazPFColorException();
      }
      inOutputStream.print(inColor.getGreen()+" ");
      if(inOutputStream.checkError()){
	throw new JazPFColorException();
      }
      inOutputStream.println(inColor.getBlue());
      if(inOutputStream.checkError()){
	throw new JazPFColorException();
      }
    }

    /**
     * This method is used to save the data structure to 
     * local memory
     * @param inOutputStream output stream where to save the queue data.
     * @exception JazPFSaveQueueExc is launched in case of error in
     * printing the queue data*/
    public void Save(PrintWriter inOutputStream) throws JazPFSaveQueueExc{
      try{
	__PrintColored(inOutputStream);
      }
      catch(JazPFColorException e){
	throw new JazPFSaveQueueExc();
      }
      // The count comes before the elements so that a reader knows how many records to read.
      inOutputStream.println(Size());
      if(inOutputStream.checkError()){
	throw new JazPFSaveQueueExc();
      }
      // Elements are written from front to back by index, and the queue is not changed.
      for(int i=0 ; i<Size(); i++){
	inOutputStream.println(GetContentAtIndex(i));
	if(inOutputStream.checkError()){
	  throw new JazPFSaveQueueExc();
	}
	if(_vIsColored){
	  try{
	    __PrintElemColors(GetColorAtIndex(i),inOutputStream);
	  }
	  catch(JazPFColorException e){
	    throw new JazPFSaveQueueExc();
	  }
	}
      }
    }
}
