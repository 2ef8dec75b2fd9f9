/** This class provides 	 a new  exception: it is showed 
	* when an error occurs while saving the queue.   */

public final class JazPFSaveQueueExc extends JazPSaveException		{

	public JazPFSaveQueueExc(String inErr)
	//---------------------------------
	{
		super(inErr);
		// This constructor prints the message at creation time; the no-argument one does not.
		System.out.println(getMessage());
	}
					
	public JazPFSaveQueueExc()
	//--------------------
	{
		super("JAZ ERROR: Error in saving the queue");
	}
}
