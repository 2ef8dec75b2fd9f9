import java.awt.Color;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Graph node whose edges are JazPExtALE objects held in _vEdges.
 */
public class JazPExtNode extends JazPNode {

  public JazPExtNode (Point inPoint) { // Inherit from JazPNode
    super (inPoint);
  }

  public JazPExtNode (Point inPoint, Color inColor,
                                     float inWeight, String inLabel) {
    super (inPoint, inColor, inWeight, inLabel);
  }

  // Accessors -----------------------------------------------------------------
  private JazPExtALE __GetExtEdgeOfIndex (int inIndex) {
    return (JazPExtALE) _vEdges.elementAt (inIndex); 
  }

  /**
   * inIndex is a position in this node's own edge list. Vector.elementAt throws when it is out of
   * range.
   */
  protected JazPExtNode _GetNodeAdjacentOfIndex (int inIndex) {
    return __GetExtEdgeOfIndex (inIndex)._GetExtNode ();
  }

  /**
   * Hands out the node's own edge vector, so changes through it alter this node.
   */
  protected Vector _GetEdgeVector () {
    return _vEdges;
  }

  public boolean isLinkedTo (JazPExtNode n) {
    // Post: the method checks if this node is linked to n
    JazPExtALE edge;

    for (Enumeration e = _vEdges.elements (); e.hasMoreElements (); ) {
      edge = (JazPExtALE) e.nextElement ();
      // Targets are compared with equals, not by position.
      if (edge._GetNode ().equals (n))
        return true;
    }
    return false;
  }

  /**
   * Removes the edges whose target equals n. It does nothing if there is none.
   */
  public void deleteEdgeTo (JazPExtNode n) {
    JazPExtALE edge;

    // From the end, so that a removal shifts no edge still to be checked
    for (int i = _vEdges.size () - 1; i >= 0; i--) {
      edge = (JazPExtALE) _vEdges.elementAt (i);
      if (edge._GetNode ().equals (n)) 
        _vEdges.removeElementAt (i); 
    }
  }

  // Modifiers -----------------------------------------------------------------
  protected void _SetWeight(float inWeight) {
    _vWeight = inWeight;
  }

}
