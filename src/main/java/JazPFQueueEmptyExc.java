/**
 * Unchecked error for an empty queue, carrying only its message.
 */
public final class JazPFQueueEmptyExc extends RuntimeException
{
	public JazPFQueueEmptyExc( String p_sErr)
	{
		super( p_sErr);
	}
}
