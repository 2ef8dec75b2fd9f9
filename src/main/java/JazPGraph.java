import java.awt.Color;
import java.awt.Point;
import java.util.Vector;

//-----------------------------------------------------------------------------
/**
* This class is the Jaz "persistant" implementation of the
* class Graph.
* <P>
* This class use a Vector (Java object) to store elements.
* This Class contains methods to compute the number of nodes
* and the existence of some characteristics of the graph.
*/
public class JazPGraph implements Graph {
//-----------------------------------------------------------------------------
	/**
	* Orientation's charateristics of the graph. A graph is or isn't 
	* oriented.
	* <P>
	* True when the graph is oriented.
	* @see JazPGraph._vIsNodeWeighted
	* @see JazPGraph._vIsLabeled
	* @see JazPGraph._vIsEdgeWeighted
	* @see JazPGraph._vIsColored
	*/
	protected boolean _vIsOriented;
	/**
	* Weight's charateristics of the graph. A graph weights or doesn't weight
	* nodes.
	* <P>
	* True when the graph weights nodes.
	* @see JazPGraph._vIsOriented
	* @see JazPGraph._vIsLabeled
	* @see JazPGraph._vIsEdgeWeighted
	* @see JazPGraph._vIsColored
	*/
	protected boolean _vIsNodeWeighted;
	/**
	* Weight's charateristics of the graph. A graph weights or doesn't weight
	* edges.
	* <P>
	* True when the graph weights edges.
	* @see JazPGraph._vIsNodeWeighted
	* @see JazPGraph._vIsLabeled
	* @see JazPGraph._vIsOriented
	* @see JazPGraph._vIsColored
	*/
	protected boolean _vIsEdgeWeighted;
	/**
	* Color's charateristics of the graph. A graph colors or doesn't color
	* edges.
	* <P>
	* True when the graph colors edges.
	* @see JazPGraph._vIsNodeWeighted
	* @see JazPGraph._vIsLabeled
	* @see JazPGraph._vIsEdgeWeighted
	* @see JazPGraph._vIsOriented
	*/
	protected boolean _vIsColored;
	/**
	* Labels's charateristics of the graph. A graph labels or doesn't label
	* edges.
	* <P>
	* True when the graph labels edges.
	* @see JazPGraph._vIsNodeWeighted
	* @see JazPGraph._vIsOriented
	* @see JazPGraph._vIsEdgeWeighted
	* @see JazPGraph._vIsColored
	*/
	protected boolean _vIsLabeled;
	/**
	* Object containing all the nodes of the graph.
	* <P>
	* The number of nodes is given by the lenght of the vector.
	* @see JazPNode
	*/
	protected Vector _vGraph;
//-----------------------------------------------------------------------------

	/**
	* This method is the constructor of the class with no argument.
	* <P>
	* It Initializes the graph and set all the values to false for the 
	* charateristics of the graph. The graph is empty.
	* 
	* @see JazPGraph._vIsNodeWeighted
	* @see JazPGraph._vIsLabeled
	* @see JazPGraph._vIsOriented
	* @see JazPGraph._vIsColored
	* @see JazPGraph._vGraph
	*/
	public JazPGraph() {
		_vIsOriented = false;
		_vIsNodeWeighted = false;
		_vIsEdgeWeighted = false;
		_vIsColored = false;
		_vIsLabeled = false;
		// The graph starts with no nodes and all five flags false.
		_vGraph = new Vector();
	}
//-----------------------------------------------------------------------------
	
	/**
	* This method give the index of a specified element in a vector.
	*
	* @param inNode is the node of wich we want to know the index.
	*
	* @return Integer - the index of the specified node.
	* @see JazPNode
	*/
	protected int _GetIndexOfNode(JazPNode inNode) {
		// Uses equals on the stored elements, so the first equal node is found; gives -1 when the
		// node is not in the graph.
		return _vGraph.indexOf(inNode);
	}
//-----------------------------------------------------------------------------

	/**
	* This method give the node of a specified index in a Vector.
	*
	* @param 	integer inIndex is the index of the node we want to know.
	*
	* @return JazPNode, the node of the specified index.
	* @see JazPNode
	*/
	protected JazPNode _GetNodeOfIndex(int inIndex) {
		// An index outside 0 to ComputeNumberOfNodes()-1 throws ArrayIndexOutOfBoundsException;
		// the cast fails if a non-JazPNode was stored.
		return (JazPNode)_vGraph.elementAt(inIndex);
	}
//-----------------------------------------------------------------------------

	/**
	* This method give the node of a specified Point (x,y).
	*
	* @param 	a Point.
	*
	* @return The node if it exits. Otherwise it gives null.
	* @see JazPNode
	*/
  protected JazPNode _GetNodeInPoint(Point inPoint) {
		JazPNode theNode = null;
		int i = 0;
		boolean theEnd = false;
		// With no nodes the loop is skipped and null is returned, so index 0 is never read from an
		// empty vector.
		if(ComputeNumberOfNodes()!= 0) {
			theNode = _GetNodeOfIndex(i);
			  // Stops on the first node whose point equals the given one, so if two nodes share a
			  // point, the one with the lower index is returned.
			  while ( ((theNode._GetPoint()).equals(inPoint)==false) && (theEnd== false) ) {
					i++;
					// When i reaches the node count, every node has been compared without a match,
					// so theEnd ends the loop instead of reading past the last index.
					if (i==ComputeNumberOfNodes()) {
						theEnd= true;
					} else {
				    theNode=_GetNodeOfIndex(i);
					}
			  }
			// theNode still holds the last node compared; it is reset so that a miss returns null
			// rather than that node.
			if (theEnd) {
			 theNode=null;
			}
		}
		return theNode;
	}

//-----------------------------------------------------------------------------

	/**
	* This method returns the color of the edge between the two specified 
	* nodes. 
	*
	* @param inSourceIndex, the begining node
	* @param inTargetIndex, the end node
	*
	* @return Color,the color of the edge
	* @see JazPNode
	*/
	public Color GetColorOfEdgeBetweenIndices(int inSourceIndex, int inTargetIndex) {
		// Both indices must be valid node indices; the edge lookup is delegated to the source
		// node, so the answer is for the edge from source to target.
		JazPNode theSourceNode = _GetNodeOfIndex(inSourceIndex);
		JazPNode theTargetNode = _GetNodeOfIndex(inTargetIndex);
		return theSourceNode._GetColorOfEdgeToNode(theTargetNode);	
	}
//-----------------------------------------------------------------------------

	/**
	* This method returns the weight of the edge between two specified nodes
	*
	* @param inSourceIndex, the begining node
	* @param inTargetIndex, the end node
	*
	* @return float, the weight of the edge
	* @see JazPNode
	*/
	public float GetWeightOfEdgeBetweenIndices	(int inSourceIndex, int inTargetIndex) {
		// Same index rules as the color lookup; the weight is read from the source node's edge to
		// the target.
		JazPNode theSourceNode = _GetNodeOfIndex(inSourceIndex);
		JazPNode theTargetNode = _GetNodeOfIndex(inTargetIndex);
		return theSourceNode._GetWeightOfEdgeToNode(theTargetNode);
	}
//-----------------------------------------------------------------------------

	/**
	* This method returns the label of the edge between two specified nodes
	*
	* @param inSourceIndex, the begining node
	* @param inTargetIndex, the end node
	*
	* @return String, the label of the edge
	* @see JazPNode
	*/
	public String GetLabelOfEdgeBetweenIndices(int inSourceIndex, int inTargetIndex) {
		// Same index rules as the color lookup; the label is read from the source node's edge to
		// the target.
		JazPNode theSourceNode = _GetNodeOfIndex(inSourceIndex);
		JazPNode theTargetNode = _GetNodeOfIndex(inTargetIndex);
		return theSourceNode._GetLabelOfEdgeToNode(theTargetNode);
	}

//-----------------------------------------------------------------------------
	/**
	* This method counts the number of nodes in the graph.
	*
	* @return Integer, the number of nodes of the graph.
	* @see JazPNode
	*/
	public int ComputeNumberOfNodes() {
		// The count is the vector size, so removing a node shifts every later index down by one.
		return _vGraph.size();
	}
	
//-----------------------------------------------------------------------------
	/**
	* This method returns a boolean which is an Orientation's charateristics 
	* of the graph. The graph is or isn't oriented.
	*
	* @return True when the graph is oriented.
	*/	
	public boolean IsOriented() {
		return _vIsOriented;
	}
	
//-----------------------------------------------------------------------------

	/**
	* This method returns a boolean which is a Weight's charateristics of 
	* the graph. The graph weights or doesn't weight nodes.
	*
	* @return True when the graph weights nodes.
	*/	
	public boolean IsNodeWeighted() {
		return _vIsNodeWeighted;
	}
	
//-----------------------------------------------------------------------------

	/**
	* This method returns a boolean which is a Weight's charateristics of 
	* the graph. The graph weights or doesn't weight edges.
	*
	* @return Boleen - True when the graph weights edges.
	*/	
	public boolean IsEdgeWeighted() {
		return _vIsEdgeWeighted;
	}

//-----------------------------------------------------------------------------

	/**
	* This method returns a boolean which is a Color's charateristics of 
	* the graph. The graph colors or doesn't color edges.
	*
	* @return Boleen - True when the graph colors edges.
	*/	
	public boolean IsColored() {
		return _vIsColored;
	}
	
//-----------------------------------------------------------------------------

	/**
	* This method returns a boolean which is a Label's charateristics of 
	* the graph. The graph labels or doesn't label edges.
	*
	* @return Boleen - True when the graph labels edges.
	*/	
	public boolean IsLabeled() {
		return _vIsLabeled;
	}
}
