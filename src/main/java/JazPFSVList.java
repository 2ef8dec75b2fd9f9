/*
 * Paints a singly linked list from left to right, starting at (50,100), as boxes joined by
 * right-pointing arrows. Each list node is itself a JazPFSVList; Draw begins at this node and
 * follows GetNext. The box width is shared field state: __ComputeElemSize sets it from each
 * element's text before that box is drawn, and the step to the next box uses it.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

public class JazPFSVList extends JazPALoadableList implements JazObject {

	public JazPFSVList(){}
	
	public JazPFSVList(Object inElem, Color inColor) {
		super(inElem, inColor);
	}
	
	private static final int __vsfElementWidth = 50;
	/**
	 * Width of the box being drawn; 50 unless the content text is wider.
	 */
	private int __vElementWidth = __vsfElementWidth;
	private static final int __vsfElementHeight = 20;
	private static final int __vsfXStart = 50;
	private static final int __vsfYStart = 100;
	private static final int __vsfArrowLenght = 20;
	
	public JazObject Create() { 
		return new JazPFSVList(); 
	}
	
	/**
	 * Returns a new standalone node holding the content and color; this method does not link it to
	 * this list.
	 */
	public JazPList AddElem(Object inContent, Color inColor) {
		return new JazPFSVList(inContent, inColor);
	}
	
	/*
	 *	Computes the width of an element with specified content
	 */
	private void __ComputeElemSize(Graphics inG, JazPFSVList inElem) {
		Font theTimes9 = new Font("Times ", Font.PLAIN, 10);
		inG.setFont(theTimes9);
		FontMetrics fM = inG.getFontMetrics();
		int theStringLength = fM.stringWidth(inElem.GetContent());    // content must be a string !!!
		// Content 64 pixels wide gives a 74-pixel box (10 pixels padding); content 30 pixels wide
		// keeps the 50-pixel minimum.
		if (__vsfElementWidth < theStringLength) __vElementWidth = theStringLength + 10;	
		else __vElementWidth = __vsfElementWidth;
	}
	
	/*
	 *  Draws an arrow pointing right at the points inP.(x,y)
	 */
	private void __DrawArrowRight(Graphics inG, Point inP) {
		// Triangle at (10,0), (10,10), (20,5) relative to inP, plus a shaft from (0,5) to (10,5),
		// spanning the 20-pixel gap between boxes.
		int[] theXPoint = { 10, 10, 20 };
		int[] theYPoint = new int[3];
		theYPoint[1] = 10;
		theYPoint[2] = 5;
		inG.setColor(Color.black);
		for (int i = 0; i < 3; i++) {
			theXPoint[i] += inP.x;
			theYPoint[i] += inP.y;
		}
		inG.fillPolygon(theXPoint, theYPoint, 3);
		inG.drawLine(
			inP.x,
			inP.y + 5,
			inP.x + 10,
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
	private void __DrawElementContent(Graphics inG, JazPFSVList inElem, Point inP) {
		Font theTimes9 = new Font("Times ", Font.PLAIN, 10);
		Font theTimes10 = new Font("Times ", Font.PLAIN, 11);
		inG.setFont(theTimes9);
		FontMetrics fM = inG.getFontMetrics();
		int theStringLength = fM.stringWidth(inElem.GetContent());
		// Centered horizontally in the current box width, with the baseline 3 pixels below the
		// box's mid-height.
		inG.drawString(
			inElem.GetContent(),							// content must be a string !!
			inP.x + (__vElementWidth - theStringLength)/2,
			inP.y + __vsfElementHeight/2 + 3
		);
		inG.setFont(theTimes10);		
	}
	
	public void Draw(Graphics inG) {
		JazPFSVList thePrev = this;
		Point thePoint = new Point(__vsfXStart, __vsfYStart);
		Color theElementColor;
		if (thePrev != null) {
			theElementColor = thePrev.GetColor();
			inG.setColor(theElementColor);
			__ComputeElemSize(inG, thePrev);
			__DrawElement(inG, thePoint);
			// Dark fills (black, blue, darkGray) get white text; all others get black.
			if (    theElementColor.equals(Color.black)
			    ||  theElementColor.equals(Color.blue)
				||	theElementColor.equals(Color.darkGray) ) {
				inG.setColor(Color.white);
			}
			else {
				inG.setColor(Color.black);
			}
			__DrawElementContent(inG, thePrev, thePoint);
		}
		while (thePrev.GetNext() != null) {
			// Moves past the current box and then the arrow: a 50-wide first box at x = 50 puts
			// the arrow at 100 and the next box at 120.
			thePoint.x += __vElementWidth;
			//  Next arrow
			__DrawArrowRight(inG, thePoint);
			thePoint.x += __vsfArrowLenght;
			// Next elem
			thePrev = thePrev.__GetNext();
			theElementColor = thePrev.GetColor();
			inG.setColor(theElementColor);
			__ComputeElemSize(inG, thePrev);
			__DrawElement(inG, thePoint);
			if (    theElementColor.equals(Color.black)
			    ||  theElementColor.equals(Color.blue) 
				||	theElementColor.equals(Color.darkGray) ) {
				inG.setColor(Color.white);
			}
			else {
				inG.setColor(Color.black);
			}
			__DrawElementContent(inG, thePrev, thePoint);
		} // while
	} // Draw
	
	/**
	 * Narrows the base list's GetNext result to this class.
	 */
	private JazPFSVList __GetNext(){return (JazPFSVList) GetNext();}

}
