/*
 * A picture line element: loading goes to the base loader, and Draw strokes from (__vDimension[0],
 * __vDimension[1]) to (__vDimension[2], __vDimension[3]) in the loaded color.
 */
import java.awt.Graphics;
import java.io.BufferedReader;

public final class JazPFSVLine extends JazPLoadableLine implements JazElemPicture {
	
	public JazPFSVLine(boolean inColored) { 
		_vIsColored = inColored;
	}
	
	public synchronized void Load (BufferedReader inInputStream) throws JazPFLoadException {
		super.Load(inInputStream);
	}
	
	public void Draw(Graphics inG) {		
		inG.setColor(__vColor);
		inG.drawLine(
			__vDimension[0],
			__vDimension[1],
			__vDimension[2],
			__vDimension[3]
		);
	}
}
