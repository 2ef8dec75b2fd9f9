import java.io.PrintWriter;

/**
 * Writes the snapshot file: a header by InitFile, then per frame an InitSnapshot marker followed
 * by Snapshot or HideObject for each object.
 */
public final class JazPFAlgFiles extends JazPFiles {
    
    
    //The snapshot is "sound coded".
    private boolean __vIsSound;
    
    //The snapshot is "pseudo coded".
    private boolean __vIsPseudo;

    
    //Constructor.
    public JazPFAlgFiles(boolean inPseudo, boolean inSound) {
        
        super();

        __vIsPseudo = inPseudo;
        __vIsSound = inSound;
        
    }
    
    public void HideObject(PrintWriter inOutputStream) {
				    
	    // A 0 line marks an object with nothing shown in this frame, where Snapshot writes 1.
	    inOutputStream.println("0");
	    
    }
	
	public void InitFile(int inNumObject, String[] inGenInfo, PrintWriter inOutputStream) {
		
		//First line: int number of objects
	    inOutputStream.println(inNumObject);
	        
	    //Second line: int 1 if sound coded 0 otherwise
		if (__vIsSound) inOutputStream.println("1");
		else inOutputStream.println("0");
		
		//Third line: int 1 if pseudo coded 0 otherwise
		if (__vIsPseudo) inOutputStream.println("1");
		else inOutputStream.println("0");
				
		// General info lines follow the three header flags, one per line, in array order.
		for(int i=0; i<inGenInfo.length; i++)
			inOutputStream.println(inGenInfo[i]);
		
	}
	
	public void Snapshot(String inTitle, JazAlgObject inObject, PrintWriter inOutputStream) throws JazPSaveException{
				
		//Print a line containing 1, foreground object
		inOutputStream.println("1");    					        
        
         
        //Print the snapshot title   
        inOutputStream.println(inTitle);      
  		                                      
        //Save the object            
        try {
        	inObject.Save(inOutputStream);
        }catch(JazPSaveException e) {
        	// The original exception's details are dropped and a new one without message is
        	// thrown.
        	throw new JazPSaveException();
        }		
		
	}       
        
	/**
	*  Init newFrame (neither sounded nor pseudo_coded).
	*/
	public void InitSnapshot(PrintWriter inOutputStream) throws JazPSaveException {
				
		// The overload used must match the sound and pseudocode flags given at construction; a
		// mismatch throws.
		if (__vIsPseudo || __vIsSound)
			throw new JazPSaveException("JAZ ERROR: Wrong number of parameters: no sound or pseudocode in the snapshot");
		else inOutputStream.print("#");
		
	}
	
	/**
	* Init newFrame (not sounded but pseudo_coded)
	* First token is the character #
	* Next tokens are the pseudocode line numbers, separated by spaces
	*/
	public void InitSnapshot(PrintWriter inOutputStream, int[] inLineNum) throws JazPSaveException {
		
		String theLineNum = "";
		
		if (__vIsPseudo && (!__vIsSound)) {
			// Line numbers end with a trailing space: {3, 5} gives "#3 5 ".
			for (int i=0; i<inLineNum.length; i++) theLineNum = theLineNum + inLineNum[i]+ " ";
			inOutputStream.println("#"+theLineNum);
		}
		else throw new JazPSaveException("JAZ ERROR: Wrong number of parameters: no sound in the snapshot");	
	}
	
	/**
	* Init newFrame (both sounded and pseudo_coded)
	* First token is the character #
	* Second token is the full path to access the sound file
	* Next line holds the pseudocode line numbers, separated by spaces.
	*/
	public void InitSnapshot(PrintWriter inOutputStream, int[] inLineNum, String inSoundFile) throws JazPSaveException {
		
		String theLineNum = "";
		
		if (__vIsPseudo && __vIsSound) {
		 	//Keep the sound file name
		 	inOutputStream.println("#"+inSoundFile);
 			// Here the line numbers go on their own line after the sound file line.
 			for (int i=0; i<inLineNum.length; i++) theLineNum = theLineNum + inLineNum[i]+ " ";
			inOutputStream.println(theLineNum);
		}
		else throw new JazPSaveException("JAZ ERROR: Wrong number of parameters: sound and pseudocode in the snapshot");
		
	}
	
	/**
	* Open the file, chosen by the user, where to store all the alg. events. 
	* @return  the file where to store the snapshots
	*/
	public PrintWriter OpenShowfile() throws Exception {
		
		PrintWriter theStream;
		
		// A null stream from opening, such as a cancelled dialog, becomes an exception.
		if ((theStream = _InitOutputStream(_OpenLocalOutputFile("Choose snapshot file", "sho"))) != null)
				return (theStream);
		else throw new Exception("JAZ WARNING: Error opening file or cancelled operation");	
		
	}
	
	public boolean CloseShowfile(PrintWriter inOutputStream) {
		
		// Returns true whether or not there was a stream to close.
		if (inOutputStream!=null) {
			inOutputStream.close();
			return(true);
		}
		else return(true);
				
	}
	
} //close JazPFAlgFiles.
