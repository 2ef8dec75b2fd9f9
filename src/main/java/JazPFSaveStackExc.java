/** This class provides 	 a new  exception: it is showed 
	* when an error occurs while saving the stack.   */

public final class JazPFSaveStackExc extends JazPSaveException		{

	public JazPFSaveStackExc(String inErr)
	//---------------------------------
	{
		super(inErr);
		// This constructor prints the message at creation time; the no-argument one does not.
		System.out.println(getMessage());
	}
					
	public JazPFSaveStackExc()
	//--------------------
	{
		super("JAZ ERROR: Error in saving the stack");
	}
}
