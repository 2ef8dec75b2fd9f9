/*
 * Pairs a queue element's content with its display colour, which defaults to white. The fields are
 * public, so the getters are optional.
 */
import java.awt.Color;

public class JazPFQueueElement
{
	public Object	vElemContent;
	public Color	vColor;
	
	public JazPFQueueElement( Object p_oContent, Color p_oColor)
	{
		vColor = p_oColor;
		vElemContent = p_oContent;
	}

	public JazPFQueueElement( Object p_oContent)
	{
		vColor = Color.white;
		vElemContent = p_oContent;
	}	

	public Object GetContent()
	{
		return( vElemContent);
	}
	
	public Color GetColor()
	{
		return( vColor); 
	}
}
