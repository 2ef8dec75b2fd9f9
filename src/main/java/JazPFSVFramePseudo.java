/*
 * Frame holding the pseudocode in a scroll pane that starts 20 pixels down and keeps that offset
 * when resized. Scrollbars are always on when p_aParam[4] is 1 and never on otherwise. SetPseudo
 * sets the object and makes the frame visible.
 */
import java.awt.ScrollPane;

public final class JazPFSVFramePseudo extends JazPAFrame
{

	public JazPFSVFramePseudo( int[] p_aParam)
	{
		super( "PSEUDOCODE", p_aParam);
		int theScrollbarValue;
		if( p_aParam[4] == 1)
			theScrollbarValue = ScrollPane.SCROLLBARS_ALWAYS;
		else
			theScrollbarValue = ScrollPane.SCROLLBARS_NEVER;
		_vScrollPanel = new JazPFScrollPane( 0, 20, p_aParam[2], p_aParam[3]-20, theScrollbarValue);
		add( _vScrollPanel);
	}

	public void SetPseudo( JazObject p_oPseudo)
	{
		_vScrollPanel.SetObject( p_oPseudo);
		setVisible( true);
	}

	protected void _Resize()
	{
		_vScrollPanel.setSize( getSize().width, getSize().height - 20);
	}
}
