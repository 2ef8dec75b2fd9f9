/*
 * Frame with a text title above a scroll pane that shows one object. The title's height decides
 * where the pane starts and how tall it is. The frame stays hidden until WriteText shows it, and
 * _Resize keeps both parts filling the width. p_aParam[2] and p_aParam[3] give the width and
 * height, and p_aParam[4] equal to 1 turns the scrollbars on permanently.
 */
import java.awt.ScrollPane;

public final class JazPFSVFrame extends JazPAFrame
{
	private static final int			__vsfBorder = 20;
	private JazPFTextArea				__vTitle;

	public JazPFSVFrame( String p_sType, int[] p_aParam)
	{
		super( p_sType, p_aParam);
		__vTitle = new JazPFTextArea( p_aParam[2], __vsfBorder);
		__vTitle.addKeyListener( new ChangeFocus( this));
		add( __vTitle);
		int theTAreaHeight = __vTitle.GetHeight();
		int theScrollbarValue;
		if( p_aParam[4] == 1)
			theScrollbarValue = ScrollPane.SCROLLBARS_ALWAYS;
		else
			theScrollbarValue = ScrollPane.SCROLLBARS_NEVER;
		// The pane starts below the title plus a 20 pixel gap. Example: a height of 400 with a 60
		// pixel title leaves 320 for the pane.
		_vScrollPanel = new JazPFScrollPane( 0, theTAreaHeight+ __vsfBorder, p_aParam[2], p_aParam[3]-theTAreaHeight-__vsfBorder, theScrollbarValue);
		add( _vScrollPanel);
		setVisible( false);
	}

	public void WriteText( String p_oText)
	{
		__vTitle.WriteText( p_oText);
		setVisible( true);
	}

	public void SetObject( JazObject p_oObject)
	{
		_vScrollPanel.SetObject( p_oObject);
	}

	protected void _Resize()
	{
		// The height is read before the title is rewrapped to the new width, so the pane uses the
		// title's previous height.
		int theTAreaHeight = __vTitle.GetHeight();
		__vTitle.SetWidth( getSize().width);
		__vTitle.WriteText();   
		_vScrollPanel.setSize( getSize().width, getSize().height - __vsfBorder - theTAreaHeight);
	}
}
