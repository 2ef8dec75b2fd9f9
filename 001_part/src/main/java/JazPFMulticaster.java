import java.awt.AWTEventMulticaster;

public final class JazPFMulticaster extends AWTEventMulticaster
{

	public JazPFMulticaster( JazEndListener listenerA, JazEndListener listenerB) 
	{
		super( listenerA, listenerB);
	}

	/**
	 * Returns the argument itself when the other is null, otherwise a multicaster chaining both
	 * listeners.
	 */
	public static JazEndListener add( JazEndListener listenerA, JazEndListener listenerB)
	{
		return ( (JazEndListener)AWTEventMulticaster.addInternal( listenerA, listenerB) );
	}
}
