import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuShortcut;

/**
* This is the Jaz class that implement the Menu
* for the teatcher's part
* <P>
* This class create a menu for the teatcher part
*/
public class JazPMenu extends Menu {

/**
* constructor of the JazPMenu class, create one specific menu.
* The file part-menu contains differents informations : one line for the title of the menu,
* the other for the different MenuItem component.
* An index represents the shortcut of any item(or the title).
* A label "*" inserts a separator.

* @param	inLabel an array of string, each of them contains the label of any item of the menu
* @param	inShortcut an array of integer, each of them contains the integer that represents
*							the shortcuts
* @param	inState an array of boolean to enable or disable any menu item
* @see (MenuItem)
* @see (JazPFMenuFile)
*/
	public JazPMenu(String[] inLabel, int[] inShortcut, boolean[] inState) {
		// Entry 0 is the menu title; items and separators come from entries 1 onward.
		super(inLabel[0]);
		// j counts real items only, because inShortcut and inState have no entries for "*"
		// separators.
		int j=0;
		for(int i=1;i<inLabel.length;i++) {
			if (!"*".equals(inLabel[i])) {
				this.add(new MenuItem(inLabel[i], new MenuShortcut(inShortcut[j])));
				// Item i-1 is the item just added only if no separator came earlier; this relies
				// on separators being counted among the menu's items.
				this.getItem(i-1).setEnabled(inState[j]);
				j++;
			} else {
				// Inserts the separator at position i, one past the spot that corresponds to label
				// i.
				this.insertSeparator(i);
			};
		} ; //for
	}	
}
