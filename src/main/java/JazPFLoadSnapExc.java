/**
 * Thrown when a snapshot file cannot be opened, described or shown; the menu is then reset.
 */
public final class JazPFLoadSnapExc extends RuntimeException
{
	/**
	 * Carries no message and, unlike JazPFLoadException, prints nothing.
	 */
	public JazPFLoadSnapExc()
	{
	}
}
