/**
 * Unchecked exception that prints its message to standard output when built with one;
 * JazPFDescriptionExc and JazPFLineEmptyExc extend it.
 */
public class JazPFLoadException extends RuntimeException
{
	public JazPFLoadException( String inErr)
	{
		super( inErr);
		System.out.println( getMessage());
	}

	public JazPFLoadException()
	{
	}
}
