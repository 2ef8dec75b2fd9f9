import java.awt.Color;
import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * This class defines a class that is used to handle the picture architecture
 * of JAZ algorithm animations. The class handles an array of elements that are
 * used to represent graphically the inner structure of the algorithm.*/
public final class JazPFAlgPicture extends JazPALoadablePicture
                                   implements JazAlgObject{
    /**
     * This array is replaced with a new one on every growth or shrink, so other code must not hold
     * on to it.
     */
    private JazAlgElemPicture[] __vPicture;

   /**
    * This constructor creates a new picture that defines the representation 
    * of an algorihm animation for JAZ.
    * @param inColored flag indicating if the picture is colored*/
    public JazPFAlgPicture(boolean inColored){
      _vIsColored = inColored;
    }

    /**
     * This method is used to initialize the picture structure
     * to the size passed as parameter.
     * @param inNumberPicture number of elements of the picture*/
    protected void _AddPictureElem(int inNumberPicture){
      // Any existing elements are discarded; every slot starts as null until an element is stored
      // there.
      __vPicture = new JazAlgElemPicture[inNumberPicture];
    }

    /**
     * This method is used to add a new rectangle element
     * to the picture.
     * @see JazPFAlgRect */
    public void AddRect(){
      int theIndex;
      // The array grows by one, and the new element goes in the last slot.
      __AddNewPictureElem(1);
      theIndex = GetNumPictureElem();
      __vPicture[theIndex-1] = new JazPFAlgRect(_vIsColored);
    }

   /**
    * This method is used to add a new rectangle element to the picture
    * that is initialized at the index passed as parameter
    * @param inIndex index where the new element is added to the picture
    * @see JazPFAlgRect */
    protected void _AddRectAtIndex(int inIndex){
      // The index must already exist in the array; this call does not grow it.
      __vPicture[inIndex] = new JazPFAlgRect(_vIsColored);
    }

    /**
     * This method is used to add a new oval element that will be initialized
     * in the next procedure.
     * @see JazPFAlgOval */
    public void AddOval(){
      int theIndex;
      __AddNewPictureElem(1);
      theIndex = GetNumPictureElem();
      __vPicture[theIndex-1] = new JazPFAlgOval(_vIsColored);
    }

 /**
  * This method is used to add a new oval element to the picture
  * that is initialized at the index passed as parameter
  * @param inIndex index where the new element is added to the picture
  * @see JazPFAlgOval */
    protected void _AddOvalAtIndex(int inIndex){
      __vPicture[inIndex] = new JazPFAlgOval(_vIsColored);
    }

    /**
     * This method is used to add a new line element to the picture
     * that is to be next initialized.
     * @see JazPFAlgLine */
    public void AddLine(){
      int theIndex;
      __AddNewPictureElem(1);
      theIndex = GetNumPictureElem();
      __vPicture[theIndex-1] = new JazPFAlgLine(_vIsColored);
    }

 /**
  * This method is used to add a new line element to the picture
  * that is initialized at the index passed as parameter
  * @param inIndex index where the new element is added to the picture
  * @see JazPFAlgLine */
    protected void _AddLineAtIndex(int inIndex){
      __vPicture[inIndex] = new JazPFAlgLine(_vIsColored);
    }

    /**
     * This method is used to add a new string element to the picture
     * that is to be next initialized.
     * @see JazPFAlgString */
    public void AddString(){
      int theIndex;
      __AddNewPictureElem(1);
      theIndex = GetNumPictureElem();
      __vPicture[theIndex-1] = new JazPFAlgString(_vIsColored);
    }

 /**
  * This method is used to add a new string element to the picture
  * that is initialized at the index passed as parameter
  * @param inIndex index where the new element is added to the picture
  * @see JazPFAlgString */
    protected void _AddStringAtIndex(int inIndex){
      __vPicture[inIndex] = new JazPFAlgString(_vIsColored);
    }

    /**
     * This method is used to add new picture element to the current picture,
     * by creating a new array a transferring the old elements to the new one.
     * If the picture is still empty, a single element is allocated.
     * @param inNumNewElem is the number of new picture elements that have 
     * to be allocated*/
    private void __AddNewPictureElem(int inNumNewElem){
       // A fresh array is copied on each growth, so adding n elements one at a time costs O(n
       // squared) in total.
       if(__vPicture != null){
	 int theSize = __vPicture.length;
	 JazAlgElemPicture[] thePicture = 
	   new JazAlgElemPicture[theSize + inNumNewElem];
	 // The second condition is always true when the first is, so the loop simply copies the old
	 // slots.
	 for(int i=0 ; i<theSize && i<theSize+inNumNewElem ; i++){
	   thePicture[i] = __vPicture[i];
	 }
	 __vPicture = thePicture;
       }
       else{
	 _AddPictureElem(1);
       }
    }

    /**
     * This method is used to load the picture element at the given index
     * of the current picture.
     * @param inInputStream is the input stream that comes from the file of the element 
     * to load
     * @param inIndex is the logical index associated to the picture element to be loaded
     * @exception JazPFLoadException is launched if an error occurs in the loading 
     * process of the algorithm picture*/
    protected void _LoadElement(BufferedReader inInputStream,int inIndex) throws JazPFLoadException{
      try{
	// The slot must already hold an element of the right kind, because that element reads its own
	// record.
	__vPicture[inIndex].Load(inInputStream);
      }
      catch(JazPFLoadException e){
	throw e;
      }
    }

    /**
     * This method verifies if the managed picture is colored
     * @return true if colored*/
    public boolean IsColored(){
      return _vIsColored;
    }

    /**
     * This method is used to compute the number of picture elements that
     * compose the current picture.
     * @return an integer that is the number of picture elements of the 
     * algorithm animation managed by this picture*/
    public int GetNumPictureElem(){
      // The array must exist; before any add or _AddPictureElem it is null.
      return __vPicture.length;
    }

    /**
     * This method is used to obtain the X coordinate of the picture at a given index
     * @param inIndex integer value that represents the index of the picture from 
     * which we require to obtain the X coordinate
     * @return the x coordinate of the picture at the index passed as parameter*/
    public int GetXCoordOfPictAtIndex(int inIndex){
      // Index 0 of a dimension is the x coordinate, and index 1 is the y coordinate.
      return __vPicture[inIndex].GetDimension()[0];
    }

    /**
     * This method is used to obtain the Y coordinate of the picture at a given index
     * @param inIndex integer value that represents the index of the picture from 
     * which we require to obtain the Y coordinate
     * @return the y coordinate of the picture at the index passed as parameter*/
    public int GetYCoordOfPictAtIndex(int inIndex){
      return __vPicture[inIndex].GetDimension()[1];
    }

    /**
     * This method is used to return the dimension of the picture element at the 
     * index passed as parameter.
     * @param inIndex indicates which to which picture element we want to get
     * the dimension
     * @return the dimension of the picture at the index passed as parameter*/
    public int[] GetDimOfPictAtIndex(int inIndex){
      return __vPicture[inIndex].GetDimension();
    }

    /**
     * This method is used to define information for the last picture element
     * @param inContent is the new content associated to the picture element in 
     * the algorithm animation graphic architecture
     * @param inColor is the color associated to the picture element
     * @param inDimension is the new dimension of the picture element in 
     * the algorithm graphic architecture*/
    public void SetPictureElem(String inContent,Color inColor,int[] inDimension){
      // This acts on the last slot, so it is meant to follow an Add call directly.
      int theIndex = GetNumPictureElem();
      __vPicture[theIndex-1].SetElemPicture(inContent,inColor,inDimension);
    }

    /**
     * This method is used to modify information for a picture element, in 
     * the position passed as parameter
     * @param inContent is the new content associated to the picture element in 
     * the algorithm animation graphic architecture
     * @param inColor is the color associated to the picture element
     * @param inDimension is the new dimension of the picture element in 
     * the algorithm graphic architecture
     * @param inIndex is the index of the picture element to modify*/
    public void SetPictureElemAtIndex(int inIndex,String inContent,Color inColor,int[] inDimension){
      __vPicture[inIndex].SetElemPicture(inContent,inColor,inDimension);
    }

    /**
     * This method is used to set the color of the picture at a given index.
     * @param inIndex index of the picture at which the color has to be set
     * @param inColor color value to add to the picture*/
     public void SetColorOfPictAtIndex(int inIndex,Color inColor){
       __vPicture[inIndex].SetColor(inColor);
     }

     /**
      * This method is used to set the color of the last added picture element
      * @param inColor color of the new picture*/
    public void SetColorOfPict(Color inColor){
      int theIndex = GetNumPictureElem();
      __vPicture[theIndex-1].SetColor(inColor);
    }


     /**
      * This method is used to set the dimension of the picture at a given index.
      * @param inIndex index of the element at which the dimension of the picture
      * has to be set
      * @param inDimension is the dimension to apply to the picture*/
     public void SetDimOfPictAtIndex(int inIndex,int[] inDimension){
       __vPicture[inIndex].SetDimension(inDimension);
     }

     /**
      * This method is used to set the string content of the picture at a given index.
      * @param inIndex index of the picture at which the string content has to be set
      * @param inContent string to add to the picture*/
    public void SetStringOfPictAtIndex(int inIndex,String inContent){
      __vPicture[inIndex].SetContent(inContent);
    }

     /**
      * This method is used to set the content of the new inserted picture element
      * @param inContent content of the new picture added to the image*/
    public void SetStringOfPict(String inContent){
      int theIndex = GetNumPictureElem();
      __vPicture[theIndex-1].SetContent(inContent);
    }

    /**
     * This methos is used to set a boolean value indicating if the picture element
     * is colored
     * @param inColored true if the picture is to be colored*/
     public void SetColored(boolean inColored){
       _vIsColored = inColored;
     }

     /**
      * This method is used to remove a number of picture elements to the 
      * handled picture
      * @param inNumElem the number of picture elements to remove from the 
      * last picture index.*/
     public void RemovePictureElem(int inNumElem){
       int theSize = __vPicture.length;
       // Removal is from the end. Removing all elements leaves an empty array, and asking for more
       // than exist only prints a message.
       if(theSize >= inNumElem){
	 JazAlgElemPicture[] thePicture = new JazAlgElemPicture[theSize-inNumElem];
	 for(int i=0 ; i<theSize-inNumElem ; i++){
	   thePicture[i] = __vPicture[i];
	 }
	 __vPicture = thePicture;
       }
       else{
	 System.out.println("JAZ ERROR: picture elements are less than the ones specified");
       }
   }

     /**
      * This method is used to compute how many elements of the picture
      * are at a determined x coordinate value equal to the one passed
      * as parameter
      * @param inXCoord is the given coordinate to check on the picture 
      * @return the number of elements of the picture are at the x coordinate passed
      * as parameter*/
   public int NumberElemAtX(int inXCoord){
     int theNumber = 0;
     int theSize = __vPicture.length;
     int theXCoord;
     for(int i=0 ; i<theSize ; i++){
       // This compares only the first coordinate. For lines, that is the start point's x.
       theXCoord = __vPicture[i].GetDimension()[0];
       if(theXCoord == inXCoord){
	 theNumber++;
       }
     }
     return theNumber;
    }

     /**
      * This method is used to copy the dimension, content and color
      * of the picture element at a starting index to the picture
      * element at an ending index
      * @param inStartIndex is the index of the source element
      * @param inEndIndex is the index of the target element
      * @return a reference to the target element*/
    public JazAlgElemPicture CopyElemFromIndToInd(int inStartIndex,
						  int inEndIndex){
      int[] theDimension = new int[4];
      JazAlgElemPicture theElem = __vPicture[inStartIndex];
      // The target receives the source's dimension array itself, not a copy, so the two share it
      // until one calls the four-int SetDimension.
      theDimension = theElem.GetDimension();
      __vPicture[inEndIndex].SetDimension(theDimension);
      __vPicture[inEndIndex].SetContent(theElem.GetContent());
      __vPicture[inEndIndex].SetColor(theElem.GetColor());
      return __vPicture[inEndIndex];
    }
 
    /**
      * This method is used to duplicate all the elements of the picture that have  
      * a given x coordinate value into positions such that their X coordinates are 
      * equal to a new one.
      * @param inOldXCoord is the old X coordinate value to be checked during the 
      * duplication procedure
      * @param inNewXCoord is the new X Coordinate value assigned to the new elements
      * of the picture.*/
   public void DuplicateElemAtX(int inOldXCoord,int inNewXCoord){
     int theNumNewElem = 0;
     int[] theDimension = new int[4];
     int theSize = __vPicture.length;
     int theXCoord;
     // The array first grows by the number of matches. With 5 elements and 2 at the old x, the
     // copies go in slots 5 and 6.
     theNumNewElem = NumberElemAtX(inOldXCoord);
     __AddNewPictureElem(theNumNewElem);
     int theIndex = theSize;
     // The loop stops at the old size, so the newly added copies are never matched again.
     for(int i=0 ; i<theSize ; i++){
       theXCoord = __vPicture[i].GetDimension()[0];
       if(theXCoord == inOldXCoord){
	 __vPicture[theIndex] = __vPicture[i].Duplicate();
	 __vPicture[theIndex] = CopyElemFromIndToInd(i,theIndex);
	 theDimension = __vPicture[theIndex].GetDimension();
	 // This builds a new array, which ends the sharing made by CopyElemFromIndToInd, so the source
	 // keeps its old x.
	 __vPicture[theIndex].SetDimension(inNewXCoord,theDimension[1],
					   theDimension[2],theDimension[3]);
	 theIndex++;
       }
     }
   }

    /**
      * This method is used to remve all the elements of the picture that have  
      * a given x coordinate value equal to the one passed as parameter.
      * @param inXCoord is the X coordinate value that is used to remove the elements 
      * of the picture*/
   public void RemoveElemAtX(int inXCoord){
     int theNumElem = 0;
     int theSize = __vPicture.length;
     int theXCoord;
     theNumElem = NumberElemAtX(inXCoord);
     // The new size is the old size minus the matches. The order of the remaining elements is
     // kept.
     JazAlgElemPicture[] 
            thePicture = new JazAlgElemPicture[theSize-theNumElem];
     int theIndex = 0;
     for(int i=0 ; i<theSize ; i++){
       theXCoord = __vPicture[i].GetDimension()[0];
       if(theXCoord != inXCoord){
	 thePicture[theIndex] = __vPicture[i];
	 theIndex++;
       }
     }
     __vPicture = thePicture;
   }

    /**
     * This method is used to save the picture to secondary memory
     * @param inOutputStream the output stream of the picture
     * @exception JazPFSavePictureExc is launched if an error occurs
     * in the picture saving procedure*/
    public void Save(PrintWriter inOutputStream) throws JazPFSavePictureExc{
      int theSize = __vPicture.length;
      // File layout: the colored flag, the element count, then each element's own record.
      if(_vIsColored) inOutputStream.println("1");
      else inOutputStream.println("0");
      inOutputStream.println(theSize);
      for(int i=0 ; i<theSize ; i++){
	try{
	  __vPicture[i].Save(inOutputStream);
	}
	catch(JazPFSavePictureExc e){
	  throw e;
	}
      }
    }
}
