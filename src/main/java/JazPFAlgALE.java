/*
 * An edge toward a JazPFAlgNode that an algorithm can relabel, recolor and reweight in place; the
 * typed getter casts the target set by either constructor.
 */
import java.awt.Color;

public final class JazPFAlgALE extends JazPExtALE {

  public JazPFAlgALE (JazPFAlgNode inTargetNode) {
    super (inTargetNode);
  }

  public JazPFAlgALE (JazPFAlgNode inTargetNode, Color inColor,
                                        float inWeight, String inLabel) {
    super (inTargetNode, inColor, inWeight, inLabel);
  }

  // Modifiers -----------------------------------------------------------------
  protected void _SetLabel(String inLabel) {
    _vLabel = inLabel;
  }

  protected void _SetColor(Color inColor) {
    _vColor = inColor;
  }

  protected JazPFAlgNode _GetAlgNode () {
    return (JazPFAlgNode) _GetNode ();
  }

  /**
   * Adds rather than sets: a weight of 2.5 with inWeight -1 becomes 1.5.
   */
  protected void _ModWeight (float inWeight) {
    _vWeight += inWeight;
  }

 
}
