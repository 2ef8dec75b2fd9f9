import java.awt.Point;

/**
 * An edge as the graph editor draws it: the points of its two nodes, their indices in the graph
 * and its weight.
 */
public final class JazPFGDEdge {

  /**
   * Node corners, not centres; drawing adds half a grid step to each.
   */
  public Point startingPoint;
  public Point endingPoint;
  /**
   * Indices into the graph's node vector; some lookups fill them in after the edge is built.
   */
  public int firstNode;
  public int secondNode;
  public float weight;

  /**
   * inIsOriented tells whether the graph is oriented, and inIsOutgoing whether the edge is read
   * from its starting node (false when it is read backwards, from its target); drawing needs
   * neither.
   */
  public JazPFGDEdge (Point inStartingPoint, Point inEndingPoint, int inFirstNode,
                      int inSecondNode, float inWeight, boolean inIsOriented,
                      boolean inIsOutgoing) {
    startingPoint = inStartingPoint;
    endingPoint = inEndingPoint;
    firstNode = inFirstNode;
    secondNode = inSecondNode;
    weight = inWeight;
  }
}
