/** This class provides 	 a new  exception: it is showed 
	* when an error occurs while saving the picture.   */

public final class JazPFSavePictureExc extends JazPSaveException		{

	public JazPFSavePictureExc(String inErr)
	//---------------------------------
	{
		super(inErr);
		// This constructor prints the message at creation time; the no-argument one does not.
		System.out.println(getMessage());
	}
					
	public JazPFSavePictureExc()
	//--------------------
	{
		super("JAZ ERROR: Error in saving the picture");
	}
}
