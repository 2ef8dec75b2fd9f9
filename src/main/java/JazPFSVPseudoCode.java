/*
 * Holds pseudocode lines read until end of stream and paints them top to bottom, overlaying
 * highlighted lines. Highlight only stores the zero-based line indices; the highlight shows on the
 * next Draw, painted over the plain text.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;

public final class JazPFSVPseudoCode implements JazObject {

	private Vector __vPseudo = new Vector();
	private int [] __vLineNum;

	public void Load(BufferedReader inInputStream) 
	throws JazPFLoadException {
		// Lines are appended to any already loaded; an IOException becomes a JazPFLoadException,
		// and lines read before it stay stored.
		String theInputLine = new String("");
		try {
			theInputLine = inInputStream.readLine();
		} catch (IOException e) {
			throw new JazPFLoadException();
		}
		while (theInputLine != null) {
			__vPseudo.addElement(theInputLine);
			try {
					theInputLine = inInputStream.readLine();
			} catch (IOException e) {
					throw new JazPFLoadException();
			}
		}
	} // Load
	
	private void __DrawPseudoCode(Graphics inG, int inFontHeight) {
		for (int i = 0; i < __vPseudo.size(); i++) {
			// Line i gets its baseline at (i + 1) font heights, 3 pixels from the left.
			inG.drawString((String) __vPseudo.elementAt(i), 3, inFontHeight*i + inFontHeight);
		}
	}
	
	private void __HighlightCode(Graphics inG, int[] inLine, int inFontHeight) {
		FontMetrics FM = inG.getFontMetrics();
		for (int i = 0; i < inLine.length; i++) {
			inG.setColor(JazPFColor.mediumTurquoise);
			inG.fillRect(
				3,
				inFontHeight*inLine[i] + 2,
				FM.stringWidth((String) __vPseudo.elementAt(inLine[i])) + 10,
				inFontHeight			
			);
			inG.setColor(Color.black);
			inG.drawString((String) __vPseudo.elementAt(inLine[i]), 3, inFontHeight*inLine[i] + inFontHeight - 2);
		}
		inG.setColor(Color.black);
	}
	
	public void Highlight(int [] inLine) {
		__vLineNum = inLine;
	}
	
	public String GetPseudoAsString() {
		String thePseudoAsString = "";
		for (int i = 0; i < __vPseudo.size(); i++) {
			thePseudoAsString += __vPseudo.elementAt(i) + "\n";
		}
		return(thePseudoAsString);
	}
	
	public JazObject Create() { return new JazPFSVPseudoCode(); }

	public void Draw(Graphics inG) {
		FontMetrics FM = inG.getFontMetrics();
		// Line height is the current font's max ascent plus max descent, shared by plain and
		// highlighted drawing so the two line up.
		int theFontHeight = FM.getMaxAscent() + FM.getMaxDescent();
		if (__vPseudo.size() != 0) {
			__DrawPseudoCode(inG, theFontHeight);
			if (__vLineNum != null) __HighlightCode(inG, __vLineNum, theFontHeight);
		}
	}
}
