import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Draws the queue left to right from HEAD to TAIL, each element a box sized to fit its content.
 */
public final class JazPFSVQueue extends JazPALoadableQueue implements JazObject {

	private static final int __vsfElementWidth = 50;
	private int __vElementWidth = __vsfElementWidth;
	private static final int __vsfElementHeight = 20;
	private static final int __vsfXStart = 50;
	private static final int __vsfYStart = 100;
	protected boolean _vIsColored = false;
	
	public JazObject Create() { return new JazPFSVQueue(); }

	public void AddElem(String inContent, Color inColor) {
		_vQueue.addElement(new JazPQueueElement(inContent, inColor));
	}
	
	/*
	 *	Computes the width of an element with specified content
	 */
	private void __ComputeElemSize(Graphics inG, int inPos) {
		Font theTimes9 = new Font("Times ", Font.PLAIN, 10);
		inG.setFont(theTimes9);
		FontMetrics fM = inG.getFontMetrics();
		int theStringLength = fM.stringWidth(GetContentAtIndex(inPos));
		if (__vsfElementWidth < theStringLength) __vElementWidth = theStringLength + 10;	
		else __vElementWidth = __vsfElementWidth;
	}

	/*
	 *  Draws an arrow pointing left at the points inP.(x,y)
	 */
	private void __DrawArrowLeft(Graphics inG, Point inP) {
		// Triangle with tip at (0,5) relative to inP and a shaft from x 10 to 20, pointing left.
		int[] theXPoint = new int[3];
		theXPoint[1] = 10;
		theXPoint[2] = 10;
		int[] theYPoint = new int[3];
		theYPoint[0] = 5;
		theYPoint[2] = 10;
		inG.setColor(Color.black);
		for (int i = 0; i < 3; i++) {
			theXPoint[i] += inP.x;
			theYPoint[i] += inP.y;
		}
		inG.fillPolygon(theXPoint, theYPoint, 3);
		inG.drawLine(
			inP.x + 10,
			inP.y + 5,
			inP.x + 20,
			inP.y + 5
		);
	}
	
	/*
	 *	Draws an element box at the points inP.(x,y)
	 */
	private void __DrawElement(Graphics inG, Point inP) {
		inG.fillRect(inP.x, inP.y, __vElementWidth, __vsfElementHeight);
		inG.setColor(Color.black);
		inG.drawRect(inP.x, inP.y, __vElementWidth, __vsfElementHeight);
	}

	/*
	 *	Draws the element content of the element elem at the points inP.(x,y)
	 */
	private void __DrawElementContent(Graphics inG, int inPos, Point inP) {
		Font theTimes9 = new Font("Times ", Font.PLAIN, 10);
		// Restores the caller's font afterwards instead of a fixed one.
		Font theOriginal = inG.getFont();
		inG.setFont(theTimes9);
		FontMetrics fM = inG.getFontMetrics();
		int theStringLength = fM.stringWidth(GetContentAtIndex(inPos));
		inG.drawString(
			GetContentAtIndex(inPos),							// content must be a string !!
			inP.x + (__vElementWidth - theStringLength)/2,
			inP.y + __vsfElementHeight/2 + 3
		);
		inG.setFont(theOriginal);
	}
	
	public void Draw(Graphics inG) {
		// The head arrow takes the 22 pixels left of the first box.
		Point thePoint = new Point(__vsfXStart - 22, __vsfYStart);
		// draws the head
		__DrawArrowLeft(inG, thePoint);
		inG.drawString(" HEAD ", __vsfXStart - 28, __vsfYStart - 5);
		thePoint.x += 22;   // begins the drawing of the elements 22 pixels in	
		// to draw the queue
		for (int i = 0; i < Size(); i++) {
			Color theElementColor = GetColorAtIndex(i);
			inG.setColor(theElementColor);
			__ComputeElemSize(inG, i);
			__DrawElement(inG, thePoint);
			if (    theElementColor.equals(Color.black)
			    ||  theElementColor.equals(Color.blue) 
				||	theElementColor.equals(Color.darkGray) ) {
				inG.setColor(Color.white);
			}
			else {
				inG.setColor(Color.black);
			}
			__DrawElementContent(inG, i, thePoint);
			// Boxes sit directly next to each other; the tail arrow starts at the right edge of
			// the last box.
			thePoint.x += __vElementWidth;
		} // for
		// draws the tail
		__DrawArrowLeft(inG, thePoint);
		inG.drawString(" TAIL ", thePoint.x, thePoint.y - 5);
	} // Draw
}
