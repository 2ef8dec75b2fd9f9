import java.awt.AWTEvent;

/**
 * Event sent to a JazFocusListener when an object of the paint area is selected.
 */
public final class JazPFFocusEvent extends AWTEvent
{
	public JazPFFocusEvent( Object inSource, int inId)
	{
		// inId is the AWT event id, read back with getID.
		super( inSource, inId);
	}
}
