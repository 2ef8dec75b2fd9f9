/*
 * A fixed 2000 by 2000 panel at the origin, for use inside a scroll pane. Its preferred size is
 * its current size, and it paints the object set on it, drawing nothing until one is set.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

public final class JazPFPanelForScroll extends Panel
{
	
	private static final int		__vfsXSize = 2000;
									        
	private static final int		__vfsYSize = 2000;
									        
	private JazObject				__vObject; 

	public JazPFPanelForScroll()
	{
		super();
		setLocation( 0, 0);
		setSize( __vfsXSize, __vfsYSize);
	}

	public void SetObject( JazObject p_oObject)
	{
		__vObject = p_oObject;
	}		
	
	public Dimension getPreferredSize()
	{
		return new Dimension( getSize().width, getSize().height);
	}
	
	public void paint( Graphics g)
	{
		if( __vObject != null)
			__vObject.Draw( g);
	}
}
