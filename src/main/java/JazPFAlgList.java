import java.awt.Color;
import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * This class manages a concrete algorithm animation structure
 * that is managed by JAZ lists.
 * @see JazPALoadableList */
public final class JazPFAlgList extends JazPALoadableList
                                implements JazAlgObject{

    /**
     * This constructor initializes in an empty way the 
     * algorithm animation structure managed by lists
     * @see JazPALoadableList*/
    public JazPFAlgList(){
    }

    /**
     * This constructor initializes the 
     * algorithm animation structure managed by lists
     * @param inElem user data stored by the first element of the structure
     * @param inColor color of the first element of the structure
     * @see JazPALoadableList*/
    public JazPFAlgList(Object inElem,Color inColor){
      // Each node stores one element and its colour; a list is a chain of these nodes.
      super(inElem,inColor);
    }

    /**
     * This method is used to get a reference to a new element of the list
     * not added to the list
     * @param inContent user data stored in the new list element
     * @param inColor color of the element passed as parameter
     * @return a reference to the list element created*/
    public JazPList AddElem(Object inContent,Color inColor){
      // The new node is not linked in; the caller must attach it with SetNext or similar.
      return new JazPFAlgList(inContent,inColor);
    }

    /**
     * This method is used to compute and return the size of the list
     * @return the size of the list*/
    public int Size(){
      // The count includes this node, so the result is always at least 1. A chain of three nodes
      // gives 3.
      int theCont = 0;
      JazPFAlgList theNext = this;
      do{
	theCont++;
	theNext = theNext.__GetNext();
      }while(theNext != null);
      return theCont;
    }

    /**
     * This method is used to remove the next element to the
     * current one.
     * @see JazPALoadableList */
    public void RemoveNextElem(){
      // Requires a next node; calling this on the last node fails when it reads the successor of
      // null.
      JazPFAlgList theTemp = __GetNext();
      SetNext(theTemp.__GetNext());
    }

    /**
     * This method is used to get the next element of the list 
     * of the current element
     * @return the next list element*/
    private JazPFAlgList __GetNext(){
      return (JazPFAlgList)GetNext();
    }

    /**
     * This method is used to verify if the algorithm
     * animation data structure is colored.
     * @return true if is colored*/
    public boolean IsColored(){
      return _vIsColored;
    }

    /**
     * This method is used to get the integer data of the current
     * list element.
     * @return integer data of the current element*/
    public int GetIntValue(){
      Object theObject = GetElement();
      // The stored element must be a String holding an integer such as "42". Any other object
      // fails the cast, and text that is not a number fails the parse.
      Integer theInteger = new Integer((String)theObject);
      return theInteger;
    }

    /**
     * This method is used to get the float data of the current
     * list element.
     * @return float data stored in current element*/
    public float GetFloatValue(){
      Object theObject = GetElement();
      // Same rule as GetIntValue, but the text must parse as a float, for example "3.5".
      Float theFloat = new Float((String)theObject);
      return theFloat;
    }

    /**
     * This method is used to set the flag indicating if the 
     * algorithm animation list is colored.
     * @param inColored flag indicating if the list is colored*/
    public void SetColored(boolean inColored){
      _vIsColored = inColored;
    }

    /**
     * This method is used to load structure information from
     * local memory to the current structure.
     * @param inString String with the information to load
     * @see JazPFiles
     * @exception JazPFLoadException is launched if an error occurs*/
    public void Load(String inString) throws JazPFLoadException{
      // The file is picked through a "*.txt" open dialog or lookup, and any failure there becomes
      // a load exception.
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
	// The body is loaded only when the first line is exactly "1". Any other first line returns
	// with nothing loaded and no error.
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
     * value of the receiver list
     * @param inOutputStream output stream of the list
     * @exception JazPFColorException is launched in case of 
     * error in the color printing*/
    private void __PrintColored(PrintWriter inOutputStream)
                                   throws JazPFColorException{
      // The flag is written as 1 or 0 so that a reader knows whether colour lines follow each
      // element.
      int i = _vIsColored ? 1 : 0;
      inOutputStream.println(i);
      if(inOutputStream.checkError()){
	throw new JazPFColorException();
      }
    }

    /**
     * This method is used to print the color values of the receiver
     * list element
     * @param inColor color of the element of the list
     * @param inOutputStream output stream of the list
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
     * @param inOutputStream output stream where to save the list data.
     * @exception JazPFSaveListExc is launched in case of error in
     * printing the list data*/
    public void Save(PrintWriter inOutputStream) throws JazPFSaveListExc{
      // File layout: the colored flag, the node count, then for each node its content line and, if
      // colored, an "r g b" line.
      try{
	__PrintColored(inOutputStream);
      }
      catch(JazPFColorException e){
	throw new JazPFSaveListExc();
      }
      // The count must be written before the nodes because a reader uses it to know how many
      // records follow.
      inOutputStream.println(Size());
      if(inOutputStream.checkError()){
	throw new JazPFSaveListExc();
      }
      JazPFAlgList theNext = this;
      do{
	inOutputStream.println(theNext.GetContent());
	if(inOutputStream.checkError()){
	  throw new JazPFSaveListExc();
	}
	// The list's own flag is checked, not a per-node flag, so either every node has a colour line
	// or none does.
	if(_vIsColored){
	  try{
	    __PrintElemColors(theNext.GetColor(),inOutputStream);
	  }
	  catch(JazPFColorException e){
	    throw new JazPFSaveListExc();
	  }
	}
	theNext = theNext.__GetNext();
      }while(theNext != null);
    }

}
