/*
 * Draws a rectangle element from the x, y, width and height in __vDimension: an optional __vColor
 * fill, then a border, then its contents handed to the inherited _DrawContent from the top-left
 * corner.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class JazPFSVRect extends JazPSVRectOval
																			implements JazElemPicture {

		//**************************************************************************************************	

	public JazPFSVRect(boolean inColored) {
	//--------------------------------------------
		_vIsColored = inColored;
	}
		//*****************************************************************************************************

	public void Draw(Graphics inG) {
	//--------------------------------
		if (_vIsColored) {
			inG.setColor(__vColor);
			inG.fillRect (__vDimension [0], __vDimension [1], __vDimension [2], __vDimension [3]);
			// Black here makes the border contrast with the fill; an uncoloured rectangle keeps
			// the Graphics' current colour for its border.
			inG.setColor(Color.black);
		}
		inG.drawRect(__vDimension [0], __vDimension [1], __vDimension [2], __vDimension [3]);
		Point theP = new Point ( __vDimension [0], __vDimension [1] );
		_DrawContent (inG, __vContents, theP, __vDimension [2], __vDimension [3], __vColor );
	}

}
