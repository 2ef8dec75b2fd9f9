import java.awt.Color;
import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * This is the class that manages a concrete algorithm animation picture
 * elements, that are, according to the JAZ picture model framework,
 * implemented as picture elements that represent line objects. */ 
public final class JazPFAlgLine extends JazPLoadableLine 
                                implements JazAlgElemPicture{

    /**
     * This is the class constructor
     * @param inColored flag indicating if the picture element is colored*/
    public JazPFAlgLine(boolean inColored){
      // The flag decides whether Save writes a colour line after the coordinates, so it is fixed
      // at construction and carried over by Duplicate.
      _vIsColored = inColored;
    }

    /**
     * This method is used to load a picture element from local memory
     * @param inInputStream is the input stream with data about the picture*/
    public synchronized void Load(BufferedReader inInputStream) 
                                               throws JazPFLoadException{
	// Any load failure reaches the caller unchanged; nothing is caught here.
	try{
	  super.Load(inInputStream);
	}
	catch(JazPFLoadException e){
	  throw e;
	}
    }

    /**
     * This method is used to obtain the color of the picture elements
     * handled.
     * @return color of the picture elements*/
    public Color GetColor(){
      // Stays null until SetColor or SetElemPicture runs, and Save with the colour flag on reads
      // it.
      return __vColor;
    }

    /**
     * This method is used to obtain the content of the picture elements
     * handled.
     * @return content of the picture elements (not meaningful in this case)
     */
    public String GetContent(){
      // A line has no text, so callers get null rather than an empty string.
      return null;
    }

    /**
     * This method is used to access to the picture elements dimension.
     * @return array of integers with the dimension values for the picture
     * elements*/
    public int[] GetDimension(){
      // This returns the stored array itself, so a caller that edits it changes this element.
      return __vDimension;
    }

    /**
     * This method is used to obtain a copy of the picture .
     * @return the copied picture element*/
    public JazAlgElemPicture Duplicate(){
      // Only the kind and the colour flag carry over; the dimension and colour start unset, and
      // the caller must fill them before any Save.
      JazAlgElemPicture thePicture;
      thePicture = new JazPFAlgLine(_vIsColored);
      return thePicture;
    }

    /**
     * This method is used to set the color of the picture .
     * @param inColor new color for picture*/
    public void SetColor(Color inColor){
      __vColor = inColor;
    }

    /**
     * This method is apparently useless -not meaningful - for this picture
     * elements representation, but should be implemented from a logical point of view.
     * @param inContent new content for picture*/
    public void SetContent(String inContent){
    }

    /**
     * This method is used to set the dimension for the picture
     * picture element.
     * @param inDimension new dimension for the picture*/
    public void SetDimension(int[] inDimension){
      // The array is kept as passed. Save reads indexes 0 to 3, so it needs at least four entries.
      __vDimension = inDimension;
    }

    /**
     * This method is used to set the dimension for the picture
     * element.
     * @param inX1Coord first x coordinate of the new dimension
     * @param inY1Coord first y coordinate of the new dimension
     * @param inX2Coord second x coordinate of the new dimension
     * @param inY2Coord second y coordinate of the new dimension*/
    public void SetDimension(int inX1Coord,int inY1Coord,
                             int inX2Coord,int inY2Coord){
      // A fresh array is allocated here, so an array that other elements share is left unchanged.
      __vDimension = new int[4];
      __vDimension[0] = inX1Coord;
      __vDimension[1] = inY1Coord;
      __vDimension[2] = inX2Coord;
      __vDimension[3] = inY2Coord;
    }

    /**
     * This method is used to set the new information for the
     * picture element.
     * @param inContent is the new content for the picture not meaningful in this case
     * @param inColor is the new color for the picture element
     * @param inDimension is the new dimension for the picture element*/
    public void SetElemPicture(String inContent,Color inColor,
                               int[] inDimension){
      // The content is accepted and ignored; only colour and dimension take effect.
      SetContent(inContent);
      SetColor(inColor);
      SetDimension(inDimension);
    }

    /**
     * This method is used to print the dimension values of the picture
     * element to the output stream passed as parameter.
     * @param inOutputStream is the output stream of the picture
     * @exception JazPFPositionExc is launched if an error occurs in the
     * printing of  the dimension values of the picture*/
    private void __PrintDimension(PrintWriter inOutputStream)
                                          throws JazPFPositionExc{
      // Writes one line "x1 y1 x2 y2", for example "10 20 30 40". PrintWriter never throws, so
      // each write is followed by checkError.
      inOutputStream.print(__vDimension[0]+" ");
      if(inOutputStream.checkError()){
	throw new JazPFPositionExc();
      }
      inOutputStream.print(__vDimension[1]+" ");
      if(inOutputStream.checkError()){
	throw new JazPFPositionExc();
      }
      inOutputStream.print(__vDimension[2]+" ");
      if(inOutputStream.checkError()){
	throw new JazPFPositionExc();
      }
      inOutputStream.println(__vDimension[3]);
      if(inOutputStream.checkError()){
	throw new JazPFPositionExc();
      }
    }

    /**
     * This method is used to print the color values of the picture
     * element to the output stream passed as parameter.
     * @param inColor is the color of the picture
     * @param inOutputStream is the output stream of the picture
     * @exception JazPFColorException is launched if an error occurs in the
     * printing of the color of the picture*/
    private void __PrintColor(Color inColor,PrintWriter inOutputStream)
                                                      throws JazPFColorException{
      // Writes one line "r g b", for example "255 0 0" for red, and checks each write as above.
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
     * This method is used to save the picture element to local memory
     * @param inOutputStream is the output stream for the picture
     * @exception JazPFSavePictureExc is launched if an error occurs in the
     * saving process of the picture*/
    public void Save(PrintWriter inOutputStream) throws JazPFSavePictureExc{
      try{
	// The tag "Line" is the first line of the record and tells a reader which element kind
	// follows.
	__Save(inOutputStream,"Line");
      }
      catch(JazPFSavePictureExc e){
	throw e;
      }
    }

    /**
     * This method is used to print the line picture element to memory
     * @param inOutputStream is the output stream of the picture element
     * @param inType is a string used to identify the type of the handled picture
     * @exception JazPFSavePictureExc is launched if an error occurs in the
     * printing of the line*/
    private void __Save(PrintWriter inOutputStream,String inType) 
                                         throws JazPFSavePictureExc{
      // Record layout: the type tag, then the coordinate line, then a colour line only when the
      // element is colored.
      inOutputStream.println(inType);
      if(inOutputStream.checkError()){
	throw new JazPFSavePictureExc();
      }
      try{
	__PrintDimension(inOutputStream);
      }
      catch(JazPFPositionExc exc){
	// Coordinate errors are turned into the single save exception that callers expect.
	throw new JazPFSavePictureExc();
      }
      if(inOutputStream.checkError()){
	throw new JazPFSavePictureExc();
      }
      // Uncolored pictures have no colour line, so the reader must know the flag beforehand.
      if(_vIsColored){
	try{
	  __PrintColor(__vColor,inOutputStream);
	}
	catch(JazPFColorException e){
	  throw new JazPFSavePictureExc();
	}
      }
    }
}
