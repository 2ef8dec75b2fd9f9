import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Modal dialog asking for a whole number from a minimum to a maximum. OK hands the number to the
 * parent and closes; any other entry leaves the dialog open for a new one.
 */
public final class JazPFDialog extends JazPDialog
{
	private int __vMin;
	private int __vMax;

	public JazPFDialog( String inTitle, int inMin, int inMax, String inValue, JazParent inParent)
	{
		super( inTitle, inValue, inParent);
		__vMin = inMin;
		__vMax = inMax;
		// The range check takes the place of the plain confirmation of JazPDialog.
		for( MouseListener theListener : _vButton.getMouseListeners())
			_vButton.removeMouseListener( theListener);
		_vButton.addMouseListener( new Confirm( this));
		// Modal: the constructor returns once the dialog is closed.
		setVisible( true);
	}

	/**
	 * Runs on each press of the button. Text that is not a whole number, or lies outside min..max
	 * inclusive, is selected for retyping and the dialog stays open.
	 */
	private void __Confirm()
	{
		int theValue;
		try
		{
			theValue = Integer.parseInt( _vText.getText().trim());
		}
		catch( NumberFormatException e)
		{
			_vText.selectAll();
			return;
		}
		if( theValue < __vMin || theValue > __vMax)
		{
			_vText.selectAll();
			return;
		}
		// The parent gets the parsed number, so spaces around it are gone.
		_vParent.SetValue( String.valueOf( theValue));
		dispose();
	}

	static class Confirm extends MouseAdapter
	{
		private final JazPFDialog dialog;
		public void mousePressed( MouseEvent inEvent)
		{
			dialog.__Confirm();
		}

		Confirm( JazPFDialog dialog)
		{
			this.dialog = dialog;
		}
	}
}
