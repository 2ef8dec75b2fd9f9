/**
	* Exception thrown when a stack pop operation is executed on a void stack.
	*/

final public class JazPFStackEmptyExc extends RuntimeException
{
	/**
		*	Creates the exception.
			@param err  the error string.
		*/
	public JazPFStackEmptyExc(String err)
	//-----------------------------
	{
		// This is unchecked, so callers of pop are not forced to catch it.
		super(err);
	}
}
