import java.awt.Color;
import java.awt.Point;
import java.util.Enumeration;

/**
 * This class implements an algorithm animation node. An 
 * algorithm animation node is handled as an extended JazPExtNode. 
 * @see JazPExtNode*/
public final class JazPFAlgNode extends JazPExtNode{

    /** 
     * This constructor initializes the algorithm node. 
     * @param inPoint is the point coordinates for this algorithm animation node.*/
    public JazPFAlgNode(Point inPoint){
      super(inPoint);
    }

    /**
     * This constructor creates a new algorithm animation node.
     * @param inPoint point coordinates for this algorithm node element
     * @param inColor color for this algorithm node element
     * @param inWeight float value that defines the weight value for this 
     * algorithm node
     * @param inLabel string that identifies this algorithm node
     * @see JazPExtNode */
    public JazPFAlgNode(Point inPoint,Color inColor,float inWeight,String inLabel){
      super(inPoint,inColor,inWeight,inLabel);
    }

    /**
     * This method is used to get the weight of the maximum weighted edge which departs 
     * from this algorithm node.
     * @return weight of the maximum weighted edge of the algorithm node.*/
    protected float _GetMaximumEdgeWeight(){
      // Edge 0 seeds the maximum, so the node must have at least one edge. The loop checks edge 0
      // again, which is harmless.
      float theMaximumWeight = _GetEdgeOfIndex(0)._GetWeight();
      Enumeration e = _vEdges.elements();
      while(e.hasMoreElements()){
	JazPFAlgALE edge = 
	  (JazPFAlgALE)e.nextElement();
	// Strictly greater, so ties keep the earlier value. Weights 2, 5, 5 give 5.
	if(edge._GetWeight() > theMaximumWeight) 
	  theMaximumWeight = edge._GetWeight();
      }
      return theMaximumWeight;
    }

    /**
     * This method is used to obtain the algorithm animation node edge at 
     * a determined index.
     * @param inIndex index of the edge returned
     * @return reference to the edge at the index passed as parameter*/
    protected JazPFAlgALE _GetAlgEdgeOfIndex(int inIndex){
      // The edge is cast, so every edge in the vector must be a JazPFAlgALE.
      return (JazPFAlgALE)_vEdges.elementAt(inIndex);
    }

    /**
     * This method is used to get the target node of the edge at the 
     * index passed as parameter.
     * @param inNumEdge index of the edge 
     * @return a reference to the algorithm node of this algorithm edge*/
    protected JazPFAlgNode _GetTargetNodeOfEdge(int inNumEdge){
      JazPFAlgALE theALElem = _GetAlgEdgeOfIndex(inNumEdge);
      return theALElem._GetAlgNode();
    }

    /**
     * This method is used to set the point coordinates of this
     * node.
     * @param inPoint are the new point coordinates for this algorithm element*/
    protected void _SetPoint(Point inPoint){
      _vPoint = inPoint;
    }

    /**
     * This method is used to set the color of the current algorithm node.
     * @param inColor is the new color to assign to the current algorithm node*/
    protected void _SetColor(Color inColor){
      _vColor = inColor;
    }

    /**
     * This method is used to change the color of the edge that goes from the
     * current node to the node passed as parameter in the JAZ algorithm
     * animation node structure.
     * @param inTargetNode is the target node of the edge with color changed
     * @param inColor is the new color for the edge*/
    protected void _SetColorOfEdgeToNode(JazPFAlgNode inTargetNode,Color inColor){
      int theIndex = 0;
      boolean theEnd = false;
      JazPFAlgALE theEdge = null;
      // Only the first edge whose target equals inTargetNode is changed. With no match, nothing is
      // changed.
      while(theIndex < _vEdges.size() && ! theEnd){
	theEdge = _GetAlgEdgeOfIndex(theIndex);
	JazPFAlgNode theNode = theEdge._GetAlgNode();
	if(theNode.equals(inTargetNode)) theEnd = true;
	else theIndex++;
      }
      if(theEnd){
	theEdge._SetColor(inColor);
      }
    }

    /**
     * This method is used to change the weight of the edge that goes from the
     * current node to the node passed as parameter in the JAZ algorithm
     * animation node structure.
     * @param inTargetNode is the target node of the edge with weight changed
     * @param inWeight is the weight modification for the edge*/
    protected void _SetWeightOfEdgeToNode(JazPFAlgNode inTargetNode,float inWeight){
      int theIndex = 0;
      boolean theEnd = false;
      JazPFAlgALE theEdge = null;
      while(theIndex < _vEdges.size() && ! theEnd){
	theEdge = _GetAlgEdgeOfIndex(theIndex);
	JazPFAlgNode theNode = theEdge._GetAlgNode();
	if(theNode.equals(inTargetNode)) theEnd = true;
	else theIndex++;
      }
      if(theEnd){
	// The weight is adjusted through _ModWeight instead of replaced, unlike _InitEdgeWeight.
	theEdge._ModWeight(inWeight);
      }
    }

    /**
     * This method is used to change the label of the current node 
     * @param inLabel is the new label for the current node
     */
   protected void _SetLabel(String inLabel){
      _vLabel = inLabel;
    }

    /**
     * This method is used to initialize the weight of all 
     * the algorithm edges from this node to an original value.
     * @param inWeight is the initial value for the weight of the incident edges*/
    protected void _InitEdgeWeight(float inWeight){
      Enumeration e = _vEdges.elements();
      while(e.hasMoreElements()){
	JazPFAlgALE edge = 
	  (JazPFAlgALE)e.nextElement();
	edge._SetWeight(inWeight);
      }
    }

    /**
     * This method is used to initialize the color of all 
     * the algorithm edges from this node to an original value.
     * @param inColor is the initial color value of the incident edges*/
    protected void _InitEdgeColor(Color inColor){
      Enumeration e = _vEdges.elements();
      while(e.hasMoreElements()){
	JazPFAlgALE edge = 
	  (JazPFAlgALE)e.nextElement();
	edge._SetColor(inColor);
      }
    }

    /**
     * This method is used to change the weight of the current
     * algorithm node.
     * @param inModWeight is the float value to add (or subtract) to
     * the current node weight.*/
    protected void _ModWeight(float inModWeight){
      // The value is added, so a negative argument lowers the weight: 4.0 with -1.5 gives 2.5.
      _vWeight += inModWeight;
    }

    /**
     * This method is used to copy all the current node edges to the node
     * which is passed as parameter.
     * @param inNode is the algorithm animation node that receives the new edges*/
    public void _CopyNode(JazPFAlgNode inNode){
      // Each copied edge is a new object, but it points at the same target node. The receiving
      // node keeps its own existing edges.
      for(int i=0 ; i<_ComputeNumberOfEdges() ; i++){
	JazPFAlgALE theOldEdge = _GetAlgEdgeOfIndex(i);
	inNode.AddEdge(new JazPFAlgALE(theOldEdge._GetAlgNode(),theOldEdge._GetColor(),
				       theOldEdge._GetWeight(),theOldEdge._GetLabel()));
      }
    }
}
