/** This class provides 	 a new  exception: it is showed 
	* when an error occurs while saving the graph.   */

public final class JazPFSaveGraphExc extends JazPSaveException		{

	public JazPFSaveGraphExc(String inErr)
	//---------------------------------
	{
		super(inErr);
		// This constructor prints the message at creation time; the no-argument one does not.
		System.out.println(getMessage());
	}
					
	public JazPFSaveGraphExc()
	//--------------------
	{
		super("JAZ ERROR: Error in saving the graph");
	}
}
