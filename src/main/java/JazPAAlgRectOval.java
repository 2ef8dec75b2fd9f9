import java.awt.Color;
import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * Picture element whose fields come from the loadable rect-oval parent; this adds text saving and
 * setters.
 */
public abstract class JazPAAlgRectOval extends JazPLoadableRectOval
							   implements JazAlgElemPicture{

 
  // METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Load method
  public synchronized void Load (BufferedReader inInputStream) 
    throws JazPFLoadException{
    // The catch rethrows unchanged, so any load failure reaches the caller as is.
    try {
      super.Load (inInputStream);
    }
    catch (JazPFLoadException inE) {
      throw inE;
    }
  } 


 // A function to print the dimension
  private void __PrintDimension (PrintWriter inOutputStream) 
    throws JazPFPositionExc {
    // Writes x, y and width space-separated, then height ending the line, e.g. "10 20 30 40".
    inOutputStream.print (new String ((new Integer (__vDimension[0])).toString()+
				      " "));

    // PrintWriter never throws on I/O errors; checkError after each write is the only way to
    // detect them.
    if (inOutputStream.checkError()){
      throw new JazPFPositionExc();
    }
    inOutputStream.print (new String ((new Integer (__vDimension[1])).toString()+
				      " "));
    if (inOutputStream.checkError()){
      throw new JazPFPositionExc();
    }
    inOutputStream.print (new String ((new Integer (__vDimension[2])).toString()+
				      " "));
    if (inOutputStream.checkError()){
      throw new JazPFPositionExc();
    }
  
    // The println ends the dimension line, so the content goes on the next line.
    inOutputStream.println ((new Integer (__vDimension[3])).toString());
    if (inOutputStream.checkError()){
      throw new JazPFPositionExc();
    }
  }
  
  
  // A function to print a color
  private void __PrintColor (Color inColor, PrintWriter inOutputStream) 
    throws JazPFColorException {
    // Writes red and green followed by a space, then blue ending the line, e.g. "255 0 0".
    inOutputStream.print (new String (new Integer (inColor.getRed()).toString()+
				      " "));
    if (inOutputStream.checkError()){
      throw new JazPFColorException();
    }  
    inOutputStream.print (new String (new Integer (inColor.getGreen()).toString()+
				      " "));
    if (inOutputStream.checkError()){
      throw new JazPFColorException();
    }
  
    inOutputStream.println (new Integer (inColor.getBlue()).toString()) ;
    if (inOutputStream.checkError()){
      throw new JazPFColorException();
    }
  }

    // Saving the PictureElement in an ASCII file
  protected void _Save (PrintWriter inOutputStream, String inType) throws JazPFSavePictureExc {

    // Saving the type
    inOutputStream.println (inType);
    // The type line comes first; a reader needs it before the dimension line.
    if (inOutputStream.checkError())
      throw new JazPFSavePictureExc();

    // Saving the dimension
    try {
      // A dimension write failure is rethrown as a save failure, so callers see one exception
      // type.
      __PrintDimension (inOutputStream);
    }
    catch (JazPFPositionExc e){
      throw new JazPFSavePictureExc ();
    }

    // Saving the content
    if (inOutputStream.checkError())
      throw new JazPFSavePictureExc();
    // Content is one line; content that holds a newline would split across lines.
    inOutputStream.println (__vContents);
    if (inOutputStream.checkError())
      throw new JazPFSavePictureExc();

    // Saving the color
    if (_vIsColored) {
      // The color line is written only when colored, matching a reader that reads it under the
      // same flag.
      try {
	__PrintColor (__vColor, inOutputStream);
      }
      catch (JazPFColorException e){
	throw new JazPFSavePictureExc ();
      }
    }
  }
  // ABSTRACTS METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|-Save method
  public abstract void Save (PrintWriter inOutputStream) throws JazPFSavePictureExc;


 // PUT METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Put method to set the content
  public void SetContent (String inContent) {
    __vContents = inContent;
  }

  // Put method to set the dimension
  public void SetDimension (int [] inDimension) {
    // Keeps the caller's array, not a copy, so later changes to it alter this picture; four
    // entries are expected.
    __vDimension = inDimension;
  }

 // Put method to set the dimension
  public void SetDimension (int inXCoord, int inYCoord, 
			    int inWidth, int inHeight) {
    // Builds a fresh array in the order x, y, width, height, the same order the save writes.
    __vDimension = new int[4];
    __vDimension[0] = inXCoord;
    __vDimension[1] = inYCoord;
    __vDimension[2] = inWidth;
    __vDimension[3] = inHeight;
  }

 // Put method to set the color
  public void SetColor (Color inColor) {
    __vColor = inColor;
  }

 // A method to put all informations (content, color, dimension)
  public void SetElemPicture (String inContent, Color inColor, 
			    int [] inDimension) {
    // Sets content, then color, then dimension; no step depends on another.
    SetContent (inContent);
    SetColor (inColor);
    SetDimension (inDimension);
  }

  // GET METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Get method to get the dimension
  public int [] GetDimension () {
    // Returns the internal array, so the caller can change the stored dimension through it.
    return __vDimension;
  }

  // Get method to get the content
  public String GetContent () {
    return __vContents;
  }

  // Get method to get the color
  public Color GetColor (){
    return __vColor;
  }

  // MISCELLANEOUS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  // Duplicating the elemPicture
  public abstract JazAlgElemPicture Duplicate ();

}
