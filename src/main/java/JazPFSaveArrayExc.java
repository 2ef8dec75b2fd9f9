/** This class provides 	 a new  exception: it is showed 
	* when an error occurs while saving the array.   */

public final class JazPFSaveArrayExc extends JazPSaveException		{

	public JazPFSaveArrayExc(String inErr)
	//---------------------------------
	{
		super(inErr);
		// This constructor prints the message at creation time; the no-argument one does not.
		System.out.println(getMessage());
	}
					
	public JazPFSaveArrayExc()
	//--------------------
	{
		super("JAZ ERROR: Error in saving the array");
	}
}
