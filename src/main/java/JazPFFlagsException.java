/**
 * Unchecked exception that prints its message to standard output when built with one; the
 * no-argument form prints nothing.
 */
public final class JazPFFlagsException extends RuntimeException
{
	public JazPFFlagsException( String inErr)
	{
		super( inErr);
		System.out.println( getMessage());
	}

	public JazPFFlagsException()
	{
	}
}
