/*
 * Reads a string element from a snapshot stream: a position line, then the text line, then a color
 * line only when _vIsColored is set. An empty line or an unparsable color is rethrown as a
 * JazPFLoadException with its own message.
 */
import java.awt.Color;
import java.io.BufferedReader;

/**
* A string element that can be loaded from a snapshot stream.
*/
public class JazPLoadableString extends JazPElemPictMethods 
										implements JazLoadableObject {

	protected String _vContents=new String();
													
	public synchronized void Load(BufferedReader inInputStream)
															throws JazPFLoadException {
		String theInputLine=new String("");
		int[] theColor = {255,255,255};

		try {
			theInputLine = _GetNextLine(inInputStream);
			} catch (JazPFLineEmptyExc exc) {
				throw new JazPFLoadException("JAZ WARNING: the dimension of the string is null");
			}
		__vDimension=_ParsePosition(theInputLine);
		try {
			theInputLine = _GetNextLine(inInputStream);
			} catch (JazPFLineEmptyExc exc) {
				throw new JazPFLoadException("JAZ WARNING: the element contents is null");
			}
		// The text is kept exactly as read, with no trimming or parsing.
		_vContents=theInputLine;
		// When the color flag is off, no color line is consumed and __vColor is left unchanged.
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
