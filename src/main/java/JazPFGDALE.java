import java.awt.Color;

/**
 * An edge of the graph editor, in the adjacency list of its starting node.
 */
public final class JazPFGDALE extends JazPExtALE {

  /**
   * Only the target is given; colour, weight and label are left to JazPExtALE.
   */
  public JazPFGDALE (JazPFGDNode inTargetNode) {
    super (inTargetNode);
  }

  public JazPFGDALE (JazPFGDNode inTargetNode, Color inColor,
                                           float inWeight, String inLabel) {
    super (inTargetNode, inColor, inWeight, inLabel);
  }
}
