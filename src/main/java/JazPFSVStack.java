/*
 * Draws the stack as a column of boxes under an open mouth marked by a right-pointing TOP arrow,
 * with index 0 first at (100, 50). Draw sizes every box to the widest content, then fills,
 * outlines and labels each box in turn; AddElem appends content with its colour.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

public final class JazPFSVStack extends JazPALoadableStack
											implements JazObject
{
	//*************************************************************************************************
	//////////////////
	// INHERITANCE 	//
	//////////////////
	public JazObject Create() {
	//-------------------------
		return(new JazPFSVStack());
	}

	//////////////////
	// INHERITANCE 	//
	//////////////////
	public void AddElem(String inContent, Color inColor) {
		//----------------------------------------------------
		_vStack.addElement(new JazPStackElement(inContent, inColor));
	}

	private int 	__vElementWidth = __vsfElementWidth;			// 			 		element width
	private final static int __vsfElementWidth = 50;	// default 		element width
	private final static int __vsfElementHeight = 20;	// default 		element height

	private final static int __vsfXStart = 100;				// default 		x start
	private final static int __vsfYStart = 50;				// default 		y start


	/**
	 * Sets the shared box width to the widest content string in 10-point Times plus 10 pixels,
	 * never below 50 + 10 = 60; strings 30 and 72 wide give 82.
	 */
	private void __ComputeElemSize(Graphics inG) {
		int theMaxLength = __vsfElementWidth;
		int	theStringLength;
		Font theTimes9 = new Font("Times ", Font.PLAIN, 10);

		inG.setFont(theTimes9);
		FontMetrics fM = inG.getFontMetrics();
		__vElementWidth = __vsfElementWidth;
		for (int i=0; i< Size(); i++) {
			theStringLength = fM.stringWidth(GetContentAtIndex(i));
			if (theMaxLength < theStringLength) {
				theMaxLength = theStringLength;
			}
		}
		__vElementWidth = theMaxLength + 10;
	}




	/**
	 * The arrowhead triangle (10,0),(10,10),(20,5) and a shaft from x to x+10 are both offset by
	 * inP; from (80, 50) the tip lands at (100, 55), on the first box's left edge.
	 */
	private void __DrawArrowRight(Graphics inG, Point inP) {
	//------------------------------------------------------
		int []  theXPoint = { 10 ,10, 20 };			// 3 points for the filled triangle
		int []  theYPoint = { 0,10,5};
		inG.setColor(Color.black);
		for (int i=0;i<3;i++) {
			theXPoint[i] += inP.x;
			theYPoint[i] += inP.y;
		}
		inG.fillPolygon(theXPoint, theYPoint, 3);
		inG.drawLine(inP.x, (inP.y + 5), (inP.x + 10), (inP.y+5));
	}

	/**
	 * Fills with whatever colour the caller set, then leaves the Graphics black after the border.
	 */
	private void __DrawElement(Graphics inG, Point inP) {
	//-----------------------------------------------------
			inG. fillRect(inP.x, inP.y, __vElementWidth, __vsfElementHeight);
			inG.setColor(Color.black);
			inG.drawRect(inP.x, inP.y, __vElementWidth, __vsfElementHeight);
	}

	private void __DrawElementContent(Graphics inG, int inPos, Point inP) {
	//------------------------------------------------------------------------
			int	theStringLength;
			Font theTimes9 = new Font("Times ", Font.PLAIN, 10);
			Font theTimes10 = new Font("Times ", Font.PLAIN, 11);

			inG.setFont(theTimes9);
			FontMetrics fM = inG.getFontMetrics();
			theStringLength = fM.stringWidth(GetContentAtIndex(inPos));
			// Centres the text: a 60-wide box and a 20-wide string put it 20 pixels in; the
			// baseline sits 13 below the box top.
			inG.drawString(GetContentAtIndex(inPos), inP.x + (__vElementWidth - theStringLength)/2 , inP.y + 10 + 3);
			inG.setFont(theTimes10);
	}

	//////////////////
	// INHERITANCE 	//
	//////////////////
	public void Draw(Graphics inG) {
	//--------------------------------------------------
		__ComputeElemSize(inG);
		Point thePoint = new Point(__vsfXStart, __vsfYStart);
		// The side walls rise 20 pixels above both edges of the first box, so the box width must
		// be computed before this.
		inG.drawLine(__vsfXStart, __vsfYStart, __vsfXStart, __vsfYStart -20);
		inG.drawLine(__vsfXStart + __vElementWidth, __vsfYStart, __vsfXStart + __vElementWidth, __vsfYStart -20);
		Point theArrow = new Point(__vsfXStart  - 20  , __vsfYStart );
		__DrawArrowRight(inG, theArrow);
		inG.drawString(" TOP ",theArrow.x-30 , theArrow.y+10);

		Color theElementColor;				// block the color
		for (int i=0; i< Size(); i++) {
			theElementColor = GetColorAtIndex(i);
			inG.setColor(theElementColor);
			__DrawElement(inG, thePoint );
			// Dark fills get white text so it stays readable; every other colour gets black.
			if ( theElementColor.equals(Color.black) || theElementColor.equals(Color.blue) || theElementColor.equals(Color.darkGray) ) {
					inG.setColor(Color.white);
			}
			else {
				 inG.setColor(Color.black);
			}
			__DrawElementContent(inG, i, thePoint);
			// Element i sits at y = 50 + 20i.
			thePoint.y += __vsfElementHeight;
		}
	}


}
