/*
 * Grid cell for JazPFAlgArray: exposes the inherited row, column, content and color fields through
 * protected accessors.
 */
import java.awt.Color;

public final class JazPFAlgArrayElem extends JazPArrayElement {
	
	public JazPFAlgArrayElem(int inRow, int inColumn, Object inElemContent, Color inColor) {
		super(inRow, inColumn, inElemContent, inColor);
	}
	
	/**
	 * JazPFAlgArray uses this form to fill blank cells.
	 */
	public JazPFAlgArrayElem() {super();}
	
	//RF
	
	protected Object _GetElemContent() {
		return(_vElemContent);
	}
	
	protected int _GetRow() {
		return(_vRowIndex);
	}
	
	protected int _GetColumn() {
		return(_vColumnIndex);
	}
	
	protected Color _GetColor() {
		return(_vColor);
	}
	
	//WF
	
	protected void _SetColumn(int inColumn) {
		_vColumnIndex = inColumn;
	}
	
	protected void _SetRow(int inRow) {
		_vRowIndex = inRow;
	}
	
	protected void _SetColor(Color inColor) {
		_vColor = inColor;
	}
	
	protected void _SetContent(Object inElemContent) {
		_vElemContent = inElemContent;
	}
	
}
