import java.awt.Color;
import java.awt.Point;
import java.util.Vector;

/** This class is the standard node, which uses elements of type JazPALElement. */

public class JazPNode
{

    /** The point is the place in the canvas in which the node will be shown*/
    protected Point _vPoint;

    /** The edges are stored in a Vector */
    protected Vector _vEdges;

    /** The color of the node */
    protected Color _vColor;

    /** The weight of the node */
    protected float _vWeight;

    /** The label of the node */
    protected String _vLabel;


    /** The constructor of the class: it only creates a minimal node with no edges,
        white and with an empty label */
    public JazPNode(Point inPoint)
      {
        // The point is stored by reference, not copied, so moving the caller's Point moves the
        // node.
        _vPoint=inPoint;
        _vEdges=new Vector();
        _vColor=Color.white;
        _vWeight=0;
        // The label starts empty rather than null, so label getters never return null for a new
        // node.
        _vLabel=new String("");
      } //END constructor


    /** The constructor of the class: it creates a node with no edges,
        and everything else is given in input */
    public JazPNode(Point inPoint, Color inColor, float inWeight, String inLabel)
      {
        _vPoint=inPoint;
        _vEdges=new Vector();
        _vColor=inColor;
        _vWeight=inWeight;
        _vLabel=new String(inLabel);
      } //END constructor


    /** It adds an edge to the node */
    public void AddEdge(JazPALElement inEdge)
      {
        _vEdges.addElement(inEdge);
      } //END AddEdge

    /** It returns the point of the node */
    protected Point _GetPoint()
      {
        return _vPoint;
      } //END GetPoint


    /** It returns the color of the node */
    protected Color _GetColor()
      {
        return _vColor;
      } //END GetColor


    /** It returns the weight of the node */
    protected float _GetWeight()
      {
        return _vWeight;
      } //END GetWeight


    /** It returns the label of the node */
    protected String _GetLabel()
      {
        return _vLabel;
      } //END GetLabel


    /** It returns a particular edge, of index inIndex */
    protected JazPALElement _GetEdgeOfIndex(int inIndex)
      {
        return (JazPALElement)_vEdges.elementAt(inIndex);
      } //END GetEdgeOfIndex


   /** It returns the color of the edge leading to inTargetNode. If there`s no
      edge which leads to inTargetNode, it returns null. */
   protected Color _GetColorOfEdgeToNode(JazPNode inTargetNode)
     {
       // The search stops at the first edge leading to the target; if several edges lead there,
       // only the first is used.
       int theIndex=0;
       boolean theEnd=false;
       Color theColor=null;
       JazPALElement theEdge=null;

       while((theIndex<_vEdges.size())&&(!theEnd))
         {
            theEdge=_GetEdgeOfIndex(theIndex);
            JazPNode theNode=theEdge._GetNode();

            // Nodes are compared with equals, which for JazPNode is identity since it does not
            // override it.
            if(theNode.equals(inTargetNode))
              theEnd=true; // to remain on this index
            else
              theIndex++;
          } //END while

          if(theEnd)// i.e. if we have found the corresponding node and edge
            theColor=theEdge._GetColor();

          // With no matching edge the result is null; callers must check before drawing with it.
          return theColor;
       }//END GetColorOfEdgeToNode


    /** It returns the weight of the edge leading to inTargetNode.  */
    protected float _GetWeightOfEdgeToNode(JazPNode inTargetNode)
      {
        int theIndex=0;
        boolean theEnd=false;
        // With no matching edge the weight is 0, which cannot be told apart from an edge of weight
        // 0.
        float theWeight=0;
        JazPALElement theEdge=null;

        while((theIndex<_vEdges.size())&&(!theEnd))
          {
            theEdge=_GetEdgeOfIndex(theIndex);
            JazPNode theNode=theEdge._GetNode();

            if(theNode.equals(inTargetNode))
              theEnd=true; // to remain on this index
            else
              theIndex++;
          } //END while

        if(theEnd)// i.e. if we have found the corresponding node and edge
          theWeight=theEdge._GetWeight();

        return theWeight;
      }//END GetWeightOfEdgeToNode


    /** It returns the label of the edge leading to inTargetNode  */
    protected String _GetLabelOfEdgeToNode(JazPNode inTargetNode)
      {
        int theIndex=0;
        boolean theEnd=false;
        // With no matching edge the label is an empty string.
        String theLabel="";
        JazPALElement theEdge=null;

        while((theIndex<_vEdges.size())&&(!theEnd))
          {
            theEdge=_GetEdgeOfIndex(theIndex);
            JazPNode theNode=theEdge._GetNode();

            if(theNode.equals(inTargetNode))
              theEnd=true; // to remain on this index
            else
              theIndex++;
          } //END while

        if(theEnd)// i.e. if we have found the corresponding node and edge
          theLabel=theEdge._GetLabel();

      return theLabel;
      }//END GetLabelOfEdgeToNode



    /** It returns the number of the edges departing from the node  */
    protected int _ComputeNumberOfEdges()
      {
        return _vEdges.size(); // number of edges of a Vector
      } //END _ComputeNumberOfEdges

    } //End JazPNode
