/*
 * Builds the player menu from the given arrays and appends a properties submenu with a speed item
 * (shortcut D) and an audio checkbox that starts checked but disabled. Both getters find these
 * entries by their fixed positions in that submenu.
 */
import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.KeyEvent;

public final class JazPFMenuVCR extends JazPMenu 
{
	private int	__vNumItems;
	
	public JazPFMenuVCR( String[] p_aLabel, int[] p_aShortcut, boolean[] p_aMask)
	{
		super( p_aLabel, p_aShortcut, p_aMask);
		__vNumItems = p_aLabel.length - 1;
		add( new Menu( "properties"));
		( (Menu)getItem( __vNumItems)).add( new MenuItem( "speeD", new MenuShortcut( KeyEvent.VK_D)));
		( (Menu)getItem( __vNumItems)).add( new CheckboxMenuItem( "Audio", true));
		_GetAudioMenu().setEnabled( false);
		_GetSpeedMenu().setEnabled( true);
	}

	protected MenuItem _GetSpeedMenu()
	{
		return ( ( (Menu)getItem( __vNumItems)).getItem( 0) );
	}

	public CheckboxMenuItem _GetAudioMenu()
	{
		// The cast holds because the audio checkbox is the second entry added to the submenu.
		return ( (CheckboxMenuItem)( (Menu)getItem( __vNumItems)).getItem( 1) );
	}
}
