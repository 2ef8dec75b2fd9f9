import java.io.PrintWriter;

/**
 * This class manages elements of a picture that represent rectangle 
 * objects*/
public final class JazPFAlgRect extends JazPAAlgRectOval{

    /**
     * This constructor is used to initialize the rectangle picture.
     * @param inColored flag indicating if the rectangle node is colored*/
    public JazPFAlgRect(boolean inColored){
      // The flag decides whether Save writes a colour line, and Duplicate carries it over.
      _vIsColored = inColored;
    }

    /**
     * This method is used to save the picture element for the persistent 
     * memory
     * @param inOutputStream the output stream of the picture
     * @exception JazPFSavePictureExc is launched if an error occurs
     * printing the rectangle*/
    public void Save(PrintWriter inOutputStream) throws JazPFSavePictureExc{
      try{
	// "Rect" is the type tag a reader uses to rebuild this kind of element.
	_Save(inOutputStream,"Rect");
      }
      catch(JazPFSavePictureExc e){
	throw e;
      }
    }

    /**
     * This method is used to obtain a new picture element of the
     * same kind and colored flag as the current one.
     * @return a new picture element of the same kind*/
     public JazAlgElemPicture Duplicate(){
       JazAlgElemPicture thePicture;
       // Only the kind and the flag are copied; the geometry and colour must be set again.
       thePicture = new JazPFAlgRect(_vIsColored);
       return thePicture;
    }
}
