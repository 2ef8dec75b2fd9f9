import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class JazPFiles {

	// ----------------------------------------------------------------
	// -----    Protected methods (for Input buffers)   ---------------
	// ----------------------------------------------------------------

	protected File _OpenLocalInputFile(String inString, String inType) throws Exception
	//--------------------------------------------------------------------------
	// inString is the name to be put in the dialog window
	{
		FileDialog  theOpenDialog = new FileDialog(new Frame(), inString, FileDialog.LOAD);
		theOpenDialog.setFile(inType);
		// The dialog is modal, so getFile is read only after the user closes it.
		theOpenDialog.show();
		// The hidden owner takes the dialog with it
		theOpenDialog.getOwner().dispose();

		// A cancel is reported by throwing a plain Exception, whereas the output dialog returns
		// null instead.
		if (theOpenDialog.getFile() != null)
			return( new File( theOpenDialog.getDirectory(), theOpenDialog.getFile()) );
		else throw( new Exception() );
	}


	/**
	 * Returns null both for a null file and for a file that cannot be opened, so callers must
	 * check for null.
	 */
	protected BufferedReader _InitInputStream(File inInputFile)
	//---------------------------------------------------------
	// init the InputStream and returns it (if problems, returns null)
	{
		if ( inInputFile == null )		return(null);
		BufferedReader inInputStream;
		try {
			inInputStream = new BufferedReader(new FileReader(inInputFile));
		}  catch (IOException e)  {
			return(null);
		}
		return(inInputStream);
	}

	protected boolean _CloseInputStream(BufferedReader inInputStream)		{
	//--------------------------------------------------------------
		if (inInputStream != null) {
			try { inInputStream.close(); }
			catch (IOException e)	{ return(false); }
			return(true);										// file has been closed
		}															// end if!=null
		// False means there was no stream to close; true is returned only after a successful
		// close.
		return(false);
	}


	// ------------------------    Output streams ---------------------------
 	protected File _OpenLocalOutputFile(String inTitle, String inType)
	//-----------------------------------------------------------
	{
		FileDialog  theOpenDialog = new FileDialog(new Frame(),inTitle,FileDialog.SAVE);				 // dialog frame for input of the file
		// The suggested file name is "a." followed by the type.
		theOpenDialog.setFile("a." + inType);
		theOpenDialog.show();
		theOpenDialog.getOwner().dispose();
		if (theOpenDialog.getFile() != null)
			return( new File( theOpenDialog.getDirectory(), theOpenDialog.getFile()) );
		else	return(null);				// returns null if a cancel was pressed

	}


	protected PrintWriter _InitOutputStream(File inOutputFile)
	//---------------------------------------------------------
	// can be used to any types of saving (The converting to the buffer is done before saving)
	// returns the output stream
	{
		PrintWriter		theOutputStream;
		
		if ( inOutputFile == null )		return(null);
		try {
			// Opening the stream creates or truncates the file straight away.
			theOutputStream = new PrintWriter(new FileOutputStream(inOutputFile));
			return(theOutputStream);
		}	catch (IOException e) { return(null);	}
	}


	protected boolean _CloseOutputStream(PrintWriter inOutPutStream)
	//---------------------------------------------------------
	// returns false if there is no stream to close
	{
		if (inOutPutStream != null) {
			// The return value says only that a stream was there; PrintWriter.close reports no
			// errors.
			inOutPutStream.close();
			return(true);
		}
		return(false);
	}

}
