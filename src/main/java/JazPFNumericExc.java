/**
 * Unchecked error that prints its message to standard output when it is created with one.
 */
public final class JazPFNumericExc extends RuntimeException
{
	public JazPFNumericExc( String p_sErr)
	{
		super( p_sErr);
		System.out.println( getMessage());
	}

	public JazPFNumericExc()
	{
	}
}
