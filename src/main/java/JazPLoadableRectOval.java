/*
 * Reads a rectangle or oval element from a snapshot stream in a fixed order: a position line, a
 * contents line, then a color line only when _vIsColored is set. The lines must appear in exactly
 * this order. An empty line or a bad color is rethrown as a JazPFLoadException.
 */
import java.awt.Color;
import java.io.BufferedReader;

/**
* A rectangle or oval element that can be loaded from a snapshot stream.
*/
public class JazPLoadableRectOval extends JazPElemPictMethods 
										implements JazLoadableObject {

	protected String __vContents=new String();
	
	public synchronized void Load(BufferedReader inInputStream)
															throws JazPFLoadException {
		String theInputLine=new String("");
		int[] theColor = {255,255,255};

		try {
			theInputLine = _GetNextLine(inInputStream);
			} catch (JazPFLineEmptyExc exc) {
				throw new JazPFLoadException("JAZ WARNING: the dimension of the rectangle is null");
			}
		__vDimension=_ParsePosition(theInputLine);
		try {
			theInputLine = _GetNextLine(inInputStream);
			} catch (JazPFLineEmptyExc exc) {
				throw new JazPFLoadException("JAZ WARNING: the element contents is null");
			}
		// The contents line is stored whole, without any parsing.
		__vContents=theInputLine;
		if (_vIsColored) {
			try {
				theInputLine = _GetNextLine(inInputStream);
				} catch (JazPFLineEmptyExc exc) {
					throw new JazPFLoadException("JAZ WARNING: the color is null");
				}
			try {
				theColor = _ParseElemColor(theInputLine);
				} catch (JazPFColorException e) {
					throw new JazPFLoadException("JAZ WARNING: the color is wrong");
				}
			__vColor=new Color(theColor[0],theColor[1],theColor[2]);
		} else {
			__vColor=Color.white;
		}	
	}
}
