/*
 * Builds the file menu from the given arrays, then inserts load-all and load-step at position 0,
 * so load-step ends up first, above load-all.
 */
import java.awt.MenuShortcut;
import java.awt.event.KeyEvent;

public final class JazPFMenuFile extends JazPMenu 
{
	public JazPFMenuFile( String[] p_aLabel, int[] p_aShortcut, boolean[] p_aMask)
	{
		super( p_aLabel, p_aShortcut, p_aMask);
		insert( new JazPFLoadAllMenuItem( "Load All...", new MenuShortcut( KeyEvent.VK_L), true), 0);
		insert( new JazPFLoadStepMenuItem( "Load sTep...", new MenuShortcut( KeyEvent.VK_T), true), 0);
	}
}
