import java.awt.Color;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A node of the graph editor. Its point is the top left corner of its cell on the 20-pixel grid;
 * the handle of an edge is the midpoint of the centres of its two nodes, as drawEdgeHandle of
 * JazPFGDGraph draws it.
 */
public final class JazPFGDNode extends JazPExtNode {

  /**
   * Cell size in pixels; half of it is the offset from a node's corner to its centre.
   */
  private static final int __vsfGridStep = 20;
  //|- How far from a handle, on each axis, a point still finds it
  private static final int __vsfHandleRadius = 3;

  public JazPFGDNode (Point inPoint) {
    super (inPoint);
  }

  public JazPFGDNode (Point inPoint, Color inColor, float inWeight, String inLabel) {
    super (inPoint, inColor, inWeight, inLabel);
  }

  /**
   * Edge handles follow at once, since they are worked out from the node points on each lookup.
   */
  protected void _setPoint (Point inPoint) {
    _vPoint = inPoint;
  }

  /**
   * The edges that leave this node; the node indices are left for the graph to fill in.
   */
  public Vector getEdgeVector (boolean inIsOriented) {
    // One new edge per adjacency entry, in the order of _vEdges; an empty list gives an empty
    // vector.
    Vector theEdges = new Vector ();

    for (Enumeration e = _vEdges.elements (); e.hasMoreElements (); ) {
      JazPFGDALE theALE = (JazPFGDALE) e.nextElement ();
      theEdges.addElement (new JazPFGDEdge (_vPoint, theALE._GetNode ()._GetPoint (), -1, -1,
                                            theALE._GetWeight (), inIsOriented, true));
    }
    return theEdges;
  }

  /**
   * Returns null when no handle is near the point; otherwise a new edge built on each call.
   */
  public JazPFGDEdge getEdgeWhoseHandleIsInPoint (Point inPoint, boolean inIsOriented) {
    JazPFGDALE theALE = __GetEdgeWhoseHandleIsInPoint (inPoint);

    if (theALE == null)
      return null;
    return new JazPFGDEdge (_vPoint, theALE._GetNode ()._GetPoint (), -1, -1,
                            theALE._GetWeight (), inIsOriented, true);
  }

  /**
   * Does nothing when no handle lies near the point.
   */
  public void setWeightOfEdgeWhoseHandleIsInPoint (Point inPoint, float inWeight) {
    JazPFGDALE theALE = __GetEdgeWhoseHandleIsInPoint (inPoint);

    if (theALE != null)
      theALE._SetWeight (inWeight);
  }

  /**
   * Edges are tried in order, so where handles overlap the first edge in _vEdges wins.
   */
  private JazPFGDALE __GetEdgeWhoseHandleIsInPoint (Point inPoint) {
    for (Enumeration e = _vEdges.elements (); e.hasMoreElements (); ) {
      JazPFGDALE theALE = (JazPFGDALE) e.nextElement ();
      // For nodes at (0,0) and (40,20) the centres are (10,10) and (50,30), so the handle is at
      // (30,20); odd positive sums round down.
      Point theTarget = theALE._GetNode ()._GetPoint ();
      // Midpoint of the two centres, each a half grid step inside its corner
      int theX = (_vPoint.x + theTarget.x + __vsfGridStep) / 2;
      int theY = (_vPoint.y + theTarget.y + __vsfGridStep) / 2;
      if (Math.abs (inPoint.x - theX) <= __vsfHandleRadius
          && Math.abs (inPoint.y - theY) <= __vsfHandleRadius)
        return theALE;
    }
    return null;
  }
}
