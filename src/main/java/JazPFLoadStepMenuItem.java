import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.io.BufferedReader;

/**
 * File menu item that reads no more up front: each step reads the next snapshot from the file.
 */
public final class JazPFLoadStepMenuItem extends MenuItem implements JazLoadItem
{
	/**
	 * inState sets whether the item starts enabled.
	 */
	public JazPFLoadStepMenuItem( String inLabel, MenuShortcut inShortcut, boolean inState)
	{
		super( inLabel, inShortcut);
		setEnabled( inState);
	}

	/**
	 * The reader and address are ignored; the end handling runs directly on the calling thread.
	 */
	public void Load( BufferedReader inInputStream, JazPTeacherSnap inTeacherSnap,
			long inCurrentFirstAvailableAddress)
	{
		// Nothing more to read now, so the load ends at once and the first snapshot is shown.
		inTeacherSnap.ProcessEndEvent( new JazPFEndEvent( this, 1604));
	}
}
