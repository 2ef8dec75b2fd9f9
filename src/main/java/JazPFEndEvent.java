import java.awt.AWTEvent;

/**
 * Event sent to a JazEndListener: 1601 paused, 1602 end of go, 1603 exception, 1604 end of load.
 */
public final class JazPFEndEvent extends AWTEvent
{
	public JazPFEndEvent( Object inSource, int inId)
	{
		// inId is the AWT event id, read back with getID.
		super( inSource, inId);
	}
}
