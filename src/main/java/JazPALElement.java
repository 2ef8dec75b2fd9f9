import java.awt.Color;

// ************************************************************************
// Class //JazPALElement//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ CLASS JazPALElement
//|- A class which represents an edge in the list of the edges adjancent
//|- to a node.
//[]---------------------------------------------------------------------[]
public class JazPALElement
{

  // FIELDS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- target node of the edge
  protected JazPNode _vTargetNode; 
  //|- Color of the edge
  protected Color _vColor;
  //|- Weight of the edge
  protected float _vWeight; 
  //|- Label of the edges
  protected String _vLabel;
       
  // METHODS  
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Constructor
  public JazPALElement (JazPNode inTargetNode)
  {
    // Defaults: black, weight 0 and an empty label, used when the graph has none of these.
    _vTargetNode = inTargetNode;
    _vColor = Color.black;
    _vWeight = 0.0f;
    // Never null, so callers can use the label without a check.
    _vLabel = new String();
  }

  //|- Constructor
  public JazPALElement (JazPNode inTargetNode, Color inColor, 
			float inWeight, String inLabel)
  {
    // The color is kept as given and may be null; the label is copied and must not be null.
    _vTargetNode = inTargetNode;
    _vColor = inColor;
    _vWeight = inWeight;
    _vLabel = new String (inLabel);
  }
  
  //|- Get methods
  protected JazPNode _GetNode (){return _vTargetNode;}
  /**
   * The getters return the stored references directly.
   */
  protected Color _GetColor (){return _vColor;}
  protected float _GetWeight (){return _vWeight;}
  protected String _GetLabel (){return _vLabel;}

}
