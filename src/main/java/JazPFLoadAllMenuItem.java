import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.io.BufferedReader;

/**
 * File menu item that reads the whole snapshot file at once, with the loading bar.
 */
public final class JazPFLoadAllMenuItem extends MenuItem implements JazLoadItem
{
	/**
	 * inState sets whether the item starts enabled.
	 */
	public JazPFLoadAllMenuItem( String inLabel, MenuShortcut inShortcut, boolean inState)
	{
		super( inLabel, inShortcut);
		setEnabled( inState);
	}

	/**
	 * The reader and the address go to the snapshot unchanged.
	 */
	public void Load( BufferedReader inInputStream, JazPTeacherSnap inTeacherSnap,
			long inCurrentFirstAvailableAddress)
	{
		// The snapshot sends the end-of-load event when its loading thread is done.
		inTeacherSnap.LoadAll( inInputStream, inCurrentFirstAvailableAddress);
	}
}
