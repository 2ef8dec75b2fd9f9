/*
 * Draws a two-dimensional array as coloured cells with centred text, optionally ruled as a grid
 * and labelled with row and column numbers that start at given offsets. _AddElem allocates the
 * whole array and _SetElem replaces one cell. _vIndex lists the cells to show as flattened row and
 * column pairs. Each Draw first widens the cells to fit the widest shown text, then places them
 * from a fixed origin at 50,30 with rows 20 pixels high. Finally it draws the grid and labels over
 * the full dimensions, not just over the cells that are shown.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

public final class JazPFSVArray extends JazPALoadableArray implements JazObject
{
	private static final int				__vsfElementWidth = 30; //x
	/**
	 * Cell width actually used. It is recomputed on every Draw and is never narrower than 40, the
	 * 30 pixel base plus a 10 pixel margin.
	 */
	private int								__vElementWidth = __vsfElementWidth;
	private static final int				__vsfElementHeight = 20; //y
	private static final int				__vsfXStart = 50;
	private static final int				__vsfYStart = 30;
	private JazPArrayElement[][]			__vArray;
	private boolean							__vIsRowIndexed;
	private boolean							__vIsColumnIndexed;
	private int								__vFirstRowIndex;
	private int								__vFirstColumnIndex;
	private boolean							__vIsGrid;		
			
	
	public JazPFSVArray( boolean p_sIsGrid, boolean p_bIndexedRows, boolean p_bIndexedColumns, int p_nFirstRowIndex, int p_nFirstColumnIndex)
	{
		__vIsRowIndexed = p_bIndexedRows;
		__vIsColumnIndexed = p_bIndexedColumns;
		__vFirstRowIndex = p_nFirstRowIndex; 
		__vFirstColumnIndex = p_nFirstColumnIndex;
		__vIsGrid = p_sIsGrid;
	}

	protected void _AddElem( int p_nNumberOfRows, int p_nNumberOfColumns)
	{
		int			i, j;
		// Every cell starts as an empty element, so a later _SetElem can be called on any row and
		// column in range.
		JazPArrayElement[][]	theArray = new JazPArrayElement[p_nNumberOfRows][p_nNumberOfColumns];
	
		for( i=0; i != p_nNumberOfRows; i++)
		{
			for( j=0; j != p_nNumberOfColumns; j++)
			{
				theArray[i][j] = new JazPArrayElement();
			}
		} 
		__vArray = theArray;
	}
	
	protected void _SetElem( int p_nRow, int p_nColumn, Object p_oContent, Color p_cColor)
	{
		( __vArray[p_nRow][p_nColumn]) = new JazPArrayElement( p_nRow, p_nColumn, p_oContent, p_cColor);
	}
	
	public JazObject Create()
	{
		// Makes an empty array with the same display settings and no cells.
		return new JazPFSVArray( __vIsGrid, __vIsRowIndexed, __vIsColumnIndexed, __vFirstRowIndex, __vFirstColumnIndex);
	}
	
	private void __ComputeElemSize( Graphics p_oG)
	{
		String		theElement = new String();
		int			theMaxLength = __vsfElementWidth;
		Font		theTimes9 = new Font( "Times ", Font.PLAIN, 10); 
		int 		theStringLength;
		int			i, theRow, theColumn;
		FontMetrics	fM;
		
		p_oG.setFont( theTimes9);
		fM = p_oG.getFontMetrics();
		__vElementWidth = __vsfElementWidth;
		// Only cells listed in _vIndex count toward the width. Their content must be a String, or
		// the cast throws.
		for( i=0; i != _vIndex.size() / 2; i++)
		{
			theRow = ( (Integer)_vIndex.elementAt( 2*i)).intValue();
			theColumn = ( (Integer)_vIndex.elementAt( 2*i+1)).intValue();
			theElement = (String)__vArray[theRow][theColumn]._vElemContent;
			theStringLength = fM.stringWidth( theElement);
			if( theMaxLength < theStringLength)
				theMaxLength = theStringLength;
		}
		// Example: if the widest shown text is 45 pixels, cells become 55 wide. If no text is
		// wider than 30, they become 40 wide.
		__vElementWidth = theMaxLength+10;
	}
	
	private void __DrawElement( Graphics p_oG, Point p_oElementPos)
	{
		// Fills the cell in the caller's current colour. The cell gets a black outline only when
		// no grid is drawn, since the grid lines supply the borders.
		p_oG.fillRect( p_oElementPos.x, p_oElementPos.y, __vElementWidth, __vsfElementHeight);
		p_oG.setColor( Color.black);
		if( !__vIsGrid)
			p_oG.drawRect( p_oElementPos.x, p_oElementPos.y, __vElementWidth, __vsfElementHeight);
	}
	
	private void __DrawGrid( Graphics p_oG, int p_nNumberOfRows, int p_nNumberOfColumns)
	{
		int			i;
		// Example: with 3 rows, 4 columns and cells 40 wide, the horizontal lines run at y 30, 50,
		// 70 and 90 from x 50 to 210. The vertical lines run at x 50, 90, 130, 170 and 210 from y
		// 30 to 90.
		int			theXFinal = __vsfXStart + p_nNumberOfColumns * __vElementWidth;
		int			theYFinal = __vsfYStart + p_nNumberOfRows * __vsfElementHeight;
		Integer		theInteger;

		for( i=0; i != p_nNumberOfRows; i++)
		{
			if( __vIsRowIndexed) 
			{
				theInteger = new Integer( i+__vFirstRowIndex);
				// Row numbers sit 20 pixels left of the grid, with the baseline at mid-row.
				p_oG.drawString( theInteger.toString(), __vsfXStart-__vsfElementHeight, __vsfYStart + i * __vsfElementHeight + __vsfElementHeight/2);
			}
			if( __vIsGrid)
				p_oG.drawLine( __vsfXStart, __vsfYStart + i * __vsfElementHeight, theXFinal, __vsfYStart+i*__vsfElementHeight);
		}
		// Closing line below the last row. The loop above draws only the top edge of each row.
		if( __vIsGrid)
			p_oG.drawLine( __vsfXStart, __vsfYStart + p_nNumberOfRows * __vsfElementHeight, theXFinal, __vsfYStart + p_nNumberOfRows * __vsfElementHeight);

		for( i=0; i != p_nNumberOfColumns; i++)
		{
			if( __vIsColumnIndexed)
			{
				theInteger = new Integer( i+__vFirstColumnIndex);
				// Column numbers are centred over their column, shifted 3 pixels left, at half the
				// top margin.
				p_oG.drawString( theInteger.toString(), __vsfXStart + i * __vElementWidth +__vElementWidth/2-3, __vsfYStart/2);
			}
			if( __vIsGrid)
				p_oG.drawLine( __vsfXStart + i * __vElementWidth, __vsfYStart, __vsfXStart + i * __vElementWidth, theYFinal);
		}
		if( __vIsGrid)
			p_oG.drawLine( __vsfXStart + p_nNumberOfColumns * __vElementWidth, __vsfYStart, __vsfXStart + p_nNumberOfColumns * __vElementWidth, theYFinal);
	}	
 
	private Point __GetPosition( int p_nRow, int p_nColumn)
	{
		Point thePoint = new Point();
		// Example: row 2, column 1 with cells 40 wide puts the cell's corner at (90, 70).
		thePoint.x = __vsfXStart+p_nColumn*__vElementWidth;
		thePoint.y = __vsfYStart+p_nRow*__vsfElementHeight;
		return(thePoint);
	}

	private void __DrawElementContent( Graphics p_oG, String p_sContent, Point p_oElementPos)
	{
		Font theTimes9 = new Font( "Times ", Font.PLAIN, 10); 
		Font theTimes10 = new Font( "Times ", Font.PLAIN, 11);

		p_oG.setFont( theTimes9);
		FontMetrics	fM = p_oG.getFontMetrics();
		// Compute the length of the position content Element
		int theStringLength = fM.stringWidth( p_sContent);  
		// Centres the text across the cell, with the baseline 3 pixels below the cell's vertical
		// middle.
		p_oG.drawString( p_sContent, p_oElementPos.x + ( __vElementWidth - theStringLength)/2, p_oElementPos.y + __vsfElementHeight/2 + 3);
		p_oG.setFont( theTimes10);
 	} 

	public void Draw( Graphics p_oG) 
	{
		// The width must be known before positions are computed, because column offsets scale with
		// it.
		__ComputeElemSize( p_oG);
		Point thePoint = new Point( __vsfXStart, __vsfYStart);
		int	theRow, theColumn;
		Color 	theElementColor; 

		for( int i=0; i != _vIndex.size() / 2; i++)
		{	
			theRow = ( (Integer)_vIndex.elementAt( 2*i)).intValue();
			theColumn = ( (Integer)_vIndex.elementAt( 2*i+1)).intValue();
			thePoint = __GetPosition( theRow, theColumn); 
			theElementColor = __vArray[theRow][theColumn]._vColor; 
			p_oG.setColor( theElementColor);
			__DrawElement( p_oG, thePoint);

			// Text is white on black, blue or dark gray cells, and black on any other colour.
			if( !( theElementColor.equals( Color.black) || theElementColor.equals( Color.blue) || theElementColor.equals( Color.darkGray) ) )
			{
				p_oG.setColor( Color.black);
			}
			else
				p_oG.setColor( Color.white);			
			__DrawElementContent( p_oG, (String)( __vArray[theRow][theColumn]._vElemContent), thePoint);
		}
		p_oG.setColor( Color.black);
		// The grid and labels are drawn last and in black, over the cells.
		__DrawGrid( p_oG, _vNumberOfRows, _vNumberOfColumns);
	}
}
