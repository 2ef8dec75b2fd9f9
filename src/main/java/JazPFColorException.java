/**
 * Unchecked exception that prints its message to standard output when built with one; the
 * no-argument form prints nothing.
 */
public final class JazPFColorException extends RuntimeException
{
	public JazPFColorException( String inErr)
	{
		super( inErr);
		System.out.println( getMessage());
	}

	public JazPFColorException()
	{
	}
}
