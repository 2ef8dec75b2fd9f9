import java.awt.Color;
import java.io.PrintWriter;

// ************************************************************************
// Interface //ElemPicture//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE JazAlgElemPicture
//|- The interface which a user has to implement in order to insert
//|- ElemPictures in JAZ.
//[]---------------------------------------------------------------------[]

public interface JazAlgElemPicture extends JazLoadableObject{
  // SAVING THE ELEMENTPICTURE
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  public void Save (PrintWriter inOutputStream ) 
  throws JazPFSavePictureExc;

  // PUT METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Put method to set the content
  public void SetContent (String inContent);
  // Put method to set the dimension
  public void SetDimension (int [] inDimension);
  // Put method to set the dimension
  public void SetDimension (int inXCoord, int inYCoord, 
			    int inWidth, int inHeight);
  // Put method to set the color
  public void SetColor (Color inColor);
  // A method to put all informations (content, color, dimension)
  public void SetElemPicture (String inContent, Color inColor, 
			    int [] inDimension);

  // GET METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Get method to get the dimension
  public int [] GetDimension ();
  // Get method to get the content
  public String GetContent ();
  // Get method to get the color
  public Color GetColor ();

  // MISCELLANEOUS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  // Duplicating the elemPicture
  public JazAlgElemPicture Duplicate ();
}
