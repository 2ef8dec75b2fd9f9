/*
 * Reads one line element from a snapshot stream: first a position line, then a color line only
 * when _vIsColored is set. An empty line or an unparsable color becomes a JazPFLoadException, so
 * callers handle a single exception type.
 */
import java.awt.Color;
import java.io.BufferedReader;

/**
* A line element that can be loaded from a snapshot stream.
*/
public class JazPLoadableLine extends JazPElemPictMethods 
										implements JazLoadableObject {
	
	public synchronized void Load(BufferedReader inInputStream)
															throws JazPFLoadException {
		String theInputLine=new String("");
		int[] theColor = {255,255,255};
	
		try {
			theInputLine = _GetNextLine(inInputStream);
			} catch (JazPFLineEmptyExc exc) {
				throw new JazPFLoadException("JAZ WARNING: the dimension of the line is null");
			}
		__vDimension=_ParsePosition(theInputLine);
		// Without the color flag nothing more is read, and __vColor keeps whatever value it
		// already had.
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
		}	
	}
}
