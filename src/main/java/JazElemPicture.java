import java.awt.Graphics;

// ************************************************************************
// Interface //ElemPicture//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE JazElemPicture
//|- The interface which users have to implement in order to insert
//|- ElemPictures in JAZ.
//[]---------------------------------------------------------------------[]

public interface JazElemPicture extends JazLoadableObject {
  /**
   * Paints the picture onto the given graphics context; the caller owns the context.
   */
  public void Draw (Graphics inGraphics);
}
