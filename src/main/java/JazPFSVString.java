/*
 * Draws a string element of a picture at the position held in __vDimension, in __vColor only when
 * built as coloured; loading is passed unchanged to the parent.
 */
import java.awt.Graphics;
import java.io.BufferedReader;

final public class JazPFSVString extends JazPLoadableString 
																				 implements JazElemPicture {

		//*************************************************************************************************
	
	public JazPFSVString(boolean inColored) {
	//--------------------------------------------------------
		_vIsColored = inColored;
	}
		//***************************************************************************************************

	public synchronized void Load(BufferedReader inInputStream)
	throws JazPFLoadException
	{
	//------------------------------------------------------
		super.Load(inInputStream);
	}
		//*****************************************************************************************************

	public void Draw(Graphics inG) {
	//-----------------------------------------------
		if (_vIsColored) inG.setColor(__vColor);
		// The x, y pair is the text baseline; an uncoloured string takes whatever colour the
		// Graphics already holds.
		inG.drawString(_vContents,__vDimension[0],__vDimension[1]);
	}

}
