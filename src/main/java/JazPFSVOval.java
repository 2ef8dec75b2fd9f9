/*
 * Draws an oval element inside the bounding box held in __vDimension: when colored it is filled in
 * its color and the color switched to black before the outline is drawn, then _DrawContent lays
 * out the contents using the box's corner and size.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class JazPFSVOval extends JazPSVRectOval implements JazElemPicture  {
	
	public JazPFSVOval(boolean inColored) {
		_vIsColored = inColored;
	}

	public void Draw(Graphics inG) {
		if (_vIsColored) {
			inG.setColor(__vColor);
			inG.fillOval(
				__vDimension[0],
				__vDimension[1],
				__vDimension[2],
				__vDimension[3]
			);
			inG.setColor(Color.black);
		}
		inG.drawOval(
			__vDimension[0],
			__vDimension[1],
			__vDimension[2],
			__vDimension[3]
		);
		Point theP = new Point(__vDimension[0], __vDimension[1]);
		_DrawContent(inG, __vContents, theP, __vDimension[2], __vDimension[3], __vColor);
	}
}
