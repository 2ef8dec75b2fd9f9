import java.awt.Graphics;

// ************************************************************************
// Interface //JazObject//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE JazObject
//|- An interface which objects managed by the application
//|- have to implement in order to be loaded, drawn and created.
//[]---------------------------------------------------------------------[]

public interface JazObject extends JazLoadableObject {
  /**
   * Draws the object onto the given graphics context.
   */
  public void Draw (Graphics inGraphics);
  /**
   * Returns a new object of the implementing type, which can then be filled by Load.
   */
  public JazObject Create ();
}
