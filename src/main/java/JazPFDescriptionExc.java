/**
 * Load exception whose message constructor prints the message through the JazPFLoadException
 * constructor.
 */
public final class JazPFDescriptionExc extends JazPFLoadException
{
	public JazPFDescriptionExc( String inErr)
	{
		super( inErr);
	}

	public JazPFDescriptionExc()
	{
	}
}
