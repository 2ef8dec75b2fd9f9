/*
 * Holds one cell of a grid of values: its row, its column, its content and its colour.
 */
import java.awt.Color;

public class JazPArrayElement { 
  protected Object _vElemContent;
  protected int _vRowIndex;
  protected int _vColumnIndex;
  protected Color _vColor;
 
  public JazPArrayElement (int inRow, int inColumn, Object inElemContent, Color inColor){

    _vRowIndex = inRow;
    _vColumnIndex = inColumn;
    _vColor = inColor;
    _vElemContent = inElemContent;
  }

  /**
   * Defaults to the cell at row 0, column 0 with content "0" and white.
   */
  public JazPArrayElement() {
    _vRowIndex = 0;
    _vColumnIndex = 0;
    _vColor = Color.white;
    _vElemContent ="0";
  }
}

/*** end of class **/
