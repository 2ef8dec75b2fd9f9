/**
 * Load exception built only with a message, which the JazPFLoadException constructor prints.
 */
public final class JazPFLineEmptyExc extends JazPFLoadException
{
	public JazPFLineEmptyExc( String inErr)
	{
		super( inErr);
	}
}
