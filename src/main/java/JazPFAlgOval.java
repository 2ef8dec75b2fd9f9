import java.io.PrintWriter;

/**
 * This class manages elements of a picture that represent oval 
 * objects*/
public final class JazPFAlgOval extends JazPAAlgRectOval{

    /**
     * This constructor is used to initialize the oval picture.
     * @param inColored flag indicating if the oval node is colored*/
    public JazPFAlgOval(boolean inColored){
      // The flag decides whether Save writes a colour line, and Duplicate carries it over.
      _vIsColored = inColored;
    }

    /**
     * This method is used to save the picture element for the persistent 
     * memory
     * @param inOutputStream the output stream of the picture
     * @exception JazPFSavePictureExc is launched if an error occurs
     * printing the oval*/
    public void Save(PrintWriter inOutputStream) throws JazPFSavePictureExc{
      try{
	// "Oval" is the type tag a reader uses to rebuild this kind of element.
	_Save(inOutputStream,"Oval");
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
       thePicture = new JazPFAlgOval(_vIsColored);
       return thePicture;
    }
}
