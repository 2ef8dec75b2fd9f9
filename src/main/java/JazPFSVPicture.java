/*
 * Holds a loaded picture as an array of drawable elements built through base-class callbacks:
 * _AddPictureElem sizes the array, which must happen before any _Add…AtIndex call places a
 * rectangle, line, oval or string at an index, and _LoadElement lets that element read its own
 * data. Draw paints the first _vNumberOfPictures elements in index order, so later elements cover
 * earlier ones.
 */
import java.awt.Graphics;
import java.io.BufferedReader;

public final class JazPFSVPicture extends JazPALoadablePicture implements JazObject {

	private JazElemPicture[] __vPicture;

	public JazObject Create() { return new JazPFSVPicture(); }

	protected void _AddPictureElem(int inNumberPictures) {
		__vPicture = new JazElemPicture[inNumberPictures];
	}
	
	protected void _AddRectAtIndex(int inIndex) {
		__vPicture[inIndex] = new JazPFSVRect(_vIsColored);
	}
	
	protected void _AddLineAtIndex(int inIndex) {
		__vPicture[inIndex] = new JazPFSVLine(_vIsColored);
	}

	protected void _AddOvalAtIndex(int inIndex) {
		__vPicture[inIndex] = new JazPFSVOval(_vIsColored);
	}
	
	protected void _AddStringAtIndex(int inIndex) {
		__vPicture[inIndex] = new JazPFSVString(_vIsColored);
	}
		
	protected void _LoadElement(BufferedReader inInputStream, int inIndex) throws JazPFLoadException {
		try {
			__vPicture[inIndex].Load(inInputStream);		
		}
		catch (JazPFLoadException e) {
			throw e;
		}
	}
	
	public void Draw(Graphics inG) {
		for (int i = 0; i < _vNumberOfPictures; i++) {
			__vPicture[i].Draw(inG);
		}
	}
}
