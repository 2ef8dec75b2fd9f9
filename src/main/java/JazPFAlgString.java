import java.awt.Color;
import java.io.PrintWriter;

/**
 * This is the class that manages the picture elements of an algorithm
 * animation that represent strings; they are saved in the form that
 * JazPLoadableString reads back. */
public final class JazPFAlgString extends JazPLoadableString
                                  implements JazAlgElemPicture{

    /**
     * This is the class constructor
     * @param inColored flag indicating if the picture element is colored*/
    public JazPFAlgString(boolean inColored){
      _vIsColored = inColored;
    }

    public Color GetColor(){
      return __vColor;
    }

    public String GetContent(){
      return _vContents;
    }

    public int[] GetDimension(){
      return __vDimension;
    }

    /**
     * Only the kind and the colour flag carry over, as for the other elements.
     * @return the copied picture element*/
    public JazAlgElemPicture Duplicate(){
      // Content, colour and dimension are left unset, so the copy needs them before Save, which
      // reads the dimension array.
      return new JazPFAlgString(_vIsColored);
    }

    public void SetColor(Color inColor){
      __vColor = inColor;
    }

    public void SetContent(String inContent){
      _vContents = inContent;
    }

    /**
     * The first two values are where the string is drawn.
     * @param inDimension new dimension for the picture*/
    public void SetDimension(int[] inDimension){
      // The array is kept by reference, so later changes made by the caller show up in the
      // picture.
      __vDimension = inDimension;
    }

    public void SetDimension(int inXCoord,int inYCoord,
                             int inWidth,int inHeight){
      __vDimension = new int[4];
      __vDimension[0] = inXCoord;
      __vDimension[1] = inYCoord;
      __vDimension[2] = inWidth;
      __vDimension[3] = inHeight;
    }

    public void SetElemPicture(String inContent,Color inColor,
                               int[] inDimension){
      SetContent(inContent);
      SetColor(inColor);
      SetDimension(inDimension);
    }

    /**
     * This method is used to save the picture element: the type tag "String",
     * the dimension line, the content line and, when colored, the colour line.
     * @param inOutputStream is the output stream for the picture
     * @exception JazPFSavePictureExc is launched if an error occurs in the
     * saving process of the picture*/
    public void Save(PrintWriter inOutputStream) throws JazPFSavePictureExc{
      String theDimension = "";
      for(int i=0 ; i<__vDimension.length ; i++){
	// Values are joined with blanks and trimmed when printed: {10, 20, 30, 40} gives "10 20 30
	// 40".
	theDimension = theDimension + __vDimension[i] + " ";
      }
      inOutputStream.println("String");
      inOutputStream.println(theDimension.trim());
      inOutputStream.println(_vContents);
      if(_vIsColored){
	inOutputStream.println(__vColor.getRed()+" "+__vColor.getGreen()+" "+__vColor.getBlue());
      }
      // The PrintWriter error flag stays set once raised, so one check after all the lines catches
      // a failure in any of them.
      if(inOutputStream.checkError()){
	throw new JazPFSavePictureExc();
      }
    }
}
