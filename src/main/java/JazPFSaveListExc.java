/** This class provides 	 a new  exception: it is showed 
	* when an error occurs while saving the list.   */

public final class JazPFSaveListExc extends JazPSaveException		{

	public JazPFSaveListExc(String inErr)
	//---------------------------------
	{
		super(inErr);
		// This constructor prints the message at creation time; the no-argument one does not.
		System.out.println(getMessage());
	}
					
	public JazPFSaveListExc()
	//--------------------
	{
		super("JAZ ERROR: Error in saving the list");
	}
}
