/*
 * An adjacency-list edge whose target is a JazPExtNode; it passes construction to JazPALElement
 * and adds a typed target getter and a plain weight setter.
 */
import java.awt.Color;

public class JazPExtALE extends JazPALElement {

  public JazPExtALE (JazPExtNode inTargetNode) {
    super (inTargetNode);
  }

  public JazPExtALE (JazPExtNode inTargetNode, Color inColor, 
                                           float inWeight, String inLabel) {
    super (inTargetNode, inColor, inWeight, inLabel);
  }

  // Accessors -----------------------------------------------------------------
  protected JazPExtNode _GetExtNode () {
    return (JazPExtNode) _GetNode ();
  }

  protected void _SetWeight(float inWeight) {
    _vWeight = inWeight;
  }

}
