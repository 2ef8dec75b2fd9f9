import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

/** This class adds the functionalities to the Teacher-snapshot class to 
	*	display the algorithms on VCRs. These new features are to be able to open the 
	* pseudocode file with subsequent display on the VCRs palette and access to the frame box.	
	* @see JazPTeacherSnap	*/

public final class JazPFSnapshotVCR extends JazPTeacherSnap  
{

	// -----------------------------------------------------------------
	// ------------------------    public methods  -----------------------

// -------------- Pseudocode's methods      --------------------------------

			public String OpenPseudoFile(String inName) throws JazPFPseudoCodeExc 	{
			//----------------------------------------------------------
			// inName holds the base URL and the relative file name separated by a blank;
			// throws an exception if the file cannot be opened
			
			URL theURL=null;
			BufferedReader theInputStream;
		  try {
					// inName has the form "base relative": the part before the first blank is the
					// base URL, and the rest is resolved against it.
					theURL = new URL((inName.substring(0,inName.indexOf(" "))));
					theURL = new URL(theURL, inName.substring(inName.indexOf(" ")+1));
		  } catch (MalformedURLException e) {
								throw(new JazPFPseudoCodeExc("JAZ ERROR: wrong address of the pseudocode file"));
			}

			try {
				theInputStream = new BufferedReader(new InputStreamReader(theURL.openStream()));
		  } catch (IOException e)  {
								throw(new JazPFPseudoCodeExc("JAZ ERROR: wrong opening of the pseudocode file"));
			}
			return(_InitPseudoFile(theInputStream));
		}


	
}
