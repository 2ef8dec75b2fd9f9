/*
 * Keeps a graph as _vGraph, a vector of JazPExtNode, each holding its own list of JazPExtALE
 * edges. Points pick nodes when edges are added or a node is cut, while positions in _vGraph name
 * nodes when counting and saving. An undirected edge is stored twice, once at each end, and both
 * the edge count and the save routine account for that. Loading opens a text file and passes the
 * reader to the inherited Load; saving writes the flags, counts, nodes and edges as text lines.
 */
import java.awt.Color;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.Enumeration;

public class JazPExtGraph extends JazPALoadableGraph implements JazAlgObject {

  // Public methods-------------------------------------------------------------
  public void AddNode (Point inPoint) {
    _vGraph.addElement (new JazPExtNode (inPoint));
  }

  public void AddNode (Point inPoint, Color inColor, float inWeight, String inLabel) {
    _vGraph.addElement (new JazPExtNode (inPoint, inColor, inWeight, inLabel));
  }

  /**
   * Both points must lie on existing nodes. An undirected graph also gets a mirror entry at the
   * target, so each edge lives in two adjacency lists.
   */
  public void AddEdge (Point inSourcePoint, Point inTargetPoint) {
    JazPExtNode theStartingNode,
                theEndingNode;

    theStartingNode = __GetExtNodeInPoint (inSourcePoint);
    theEndingNode = __GetExtNodeInPoint (inTargetPoint);
    theStartingNode.AddEdge (new JazPExtALE (theEndingNode));

    if (!_vIsOriented)
      theEndingNode.AddEdge (new JazPExtALE (theStartingNode));
  }

  public void AddEdge (Point inSourcePoint, Point inTargetPoint, Color inColor,
                                                float inWeight, String inLabel) {
    JazPExtNode theStartingNode,
                theEndingNode;

    theStartingNode = __GetExtNodeInPoint (inSourcePoint);
    theEndingNode = __GetExtNodeInPoint (inTargetPoint);
    theStartingNode.AddEdge (new JazPExtALE (theEndingNode, inColor, inWeight, inLabel));

    // The mirror entry copies color, weight and label, so both directions report the same
    // attributes.
    if (!_vIsOriented)
      theEndingNode.AddEdge (new JazPExtALE (theStartingNode, inColor, inWeight, inLabel));
  }

  // Protected -----------------------------------------------------------------
  protected void _CutNode (Point p) {
    // A point with no node leaves the graph unchanged.
    if (_ExistsNodeInPoint (p)) {
      JazPExtNode u = (JazPExtNode) _GetNodeInPoint (p);
      JazPExtNode v;

      // Every edge pointing to u, including a loop on u itself, is dropped before u leaves the
      // vector, so no remaining node keeps an edge to it.
      for (Enumeration e = _vGraph.elements (); e.hasMoreElements (); ) {
        v = (JazPExtNode) e.nextElement ();
        if (v.isLinkedTo (u))
          v.deleteEdgeTo (u);
      }
      _vGraph.removeElement (u);
    }
    else {}
  }

  // Private methods -----------------------------------------------------------
  private JazPExtNode __GetExtNodeOfIndex (int inIndex) {
    return (JazPExtNode) _GetNodeOfIndex (inIndex); 
  }

  private JazPExtNode __GetExtNodeInPoint (Point inPoint) {
    return (JazPExtNode) _GetNodeInPoint (inPoint); 
  }

  // Protected methods ---------------------------------------------------------
  protected JazPExtNode _GetANodeAdjacentToNode (int inAdjNodePos,
                                                 JazPExtNode inNode) {
    // inAdjNodePos is a position in the node's own edge list, not a graph index.
    return inNode._GetNodeAdjacentOfIndex (inAdjNodePos);
  }

  protected JazPExtNode _GetANodeAdjacentToNode (int inAdjNodePos,
                                                            int inNodePos) {
    JazPExtNode theNode = __GetExtNodeOfIndex (inNodePos);

    return theNode._GetNodeAdjacentOfIndex (inAdjNodePos); 
  }

  public int ComputeNumberOfEdges () {
    int theNumEdges = 0;

    for (int i = 0; i < ComputeNumberOfNodes (); i++) 
      theNumEdges = theNumEdges + __GetExtNodeOfIndex (i)._ComputeNumberOfEdges ();

    // Each undirected edge is counted once at each endpoint. For example, 3 edges give 6 entries,
    // halved to 3. An oriented edge is stored at its source only.
    return _vIsOriented ? theNumEdges : theNumEdges / 2;
  }

  protected boolean _ExistsNodeInPoint (Point p) {
    return (_GetNodeInPoint (p) != null);
  }

  /**
   * Opens a local file filtered as "*.txt" and hands the reader to the inherited loader. Any
   * failure while opening, or a null reader, becomes a JazPFLoadException without detail.
   */
  public void LoadGraph(String inString) throws JazPFLoadException {
    
    JazPFiles theFiles = new JazPFiles();
    BufferedReader theInputStream;

    try {
      theInputStream = theFiles._InitInputStream (theFiles._OpenLocalInputFile(inString, "*.txt"));
    }
    catch(Exception e) {
      throw new JazPFLoadException ();
    }

    if (theInputStream != null) {
      try {
        // load de graph with method defined in JazPALoadableGraph
        super.Load(theInputStream);
      } 
      catch (JazPFLoadException e ) {
        throw e;
      }
    }
    else
      throw new JazPFLoadException ();
  }

  // Save private methods ------------------------------------------------------
  private void __PrintFlags (PrintWriter inOutputStream)
                                                 throws JazPFFlagsException {
    // The five flags go out as 0 or 1 on one line: oriented, node-weighted, edge-weighted,
    // colored, labeled. A directed, colored graph gives "1 0 0 1 0".
    inOutputStream.print ((_vIsOriented?1:0) +" ");
    // PrintWriter does not throw on write errors, so checkError is polled after each write to turn
    // a failure into an exception.
    if (inOutputStream.checkError ())
      throw new JazPFFlagsException ();

    inOutputStream.print ((_vIsNodeWeighted?1:0) +" ");
    if (inOutputStream.checkError ())
      throw new JazPFFlagsException ();

    inOutputStream.print ((_vIsEdgeWeighted?1:0) +" ");
    if (inOutputStream.checkError ())
      throw new JazPFFlagsException ();


    inOutputStream.print ((_vIsColored?1:0) +" ");
    if (inOutputStream.checkError ())
      throw new JazPFFlagsException ();

    inOutputStream.println ((_vIsLabeled?1:0));
    if (inOutputStream.checkError ())
      throw new JazPFFlagsException ();
  }

  private void __PrintNodeColors (Color inColor, PrintWriter inOutputStream) 
                                                 throws JazPFColorException {
    // Writes one "R G B" line, so pure red becomes "255 0 0".
    inOutputStream.print (inColor.getRed ()+" ");
    if (inOutputStream.checkError ())
      throw new JazPFColorException ();

    inOutputStream.print (inColor.getGreen ()+" ");
    if (inOutputStream.checkError ())
      throw new JazPFColorException ();

    inOutputStream.println (inColor.getBlue ());
    if (inOutputStream.checkError ())
      throw new JazPFColorException ();
  }

  private void __PrintEdgeColor (Color inColor, PrintWriter inOutputStream)
                                                 throws JazPFColorException {
    inOutputStream.print (inColor.getRed ()+" ");
    if (inOutputStream.checkError ())
      throw new JazPFColorException ();

    inOutputStream.print (inColor.getGreen ()+" ");
    if (inOutputStream.checkError ())
      throw new JazPFColorException ();

    inOutputStream.println (inColor.getBlue ());
    if (inOutputStream.checkError ())
      throw new JazPFColorException ();
  }

  // Public methods ------------------------------------------------------------
  public void Save (PrintWriter inOutputStream) throws JazPFSaveGraphExc {
    // The text goes out as the flags line, a "nodes edges" line, one block per node, then one
    // block per edge; a reader must take the lines in this order.
    try {
      __PrintFlags (inOutputStream);
    }
    catch (JazPFFlagsException e) {
      throw new JazPFSaveGraphExc ();
    }

    inOutputStream.print (ComputeNumberOfNodes ()+" ");
    if (inOutputStream.checkError ())
      throw new JazPFSaveGraphExc ();


    inOutputStream.println (ComputeNumberOfEdges ()+"");
    if (inOutputStream.checkError ())
      throw new JazPFSaveGraphExc ();

    JazPExtNode theNode,
                theTargetNode;

    // Nodes are numbered by their position in _vGraph, and the edge lines below refer to these
    // indices.
    for (int i = 0; i < ComputeNumberOfNodes (); i++) {
      theNode = __GetExtNodeOfIndex (i);

      // Each node block is an "x y" line followed, when the flags ask for them, by a color line, a
      // weight line and a label line, in that order.
      inOutputStream.println (theNode._GetPoint ().x +" "+
                              theNode._GetPoint ().y);
      if (inOutputStream.checkError ())
        throw new JazPFSaveGraphExc ();

      if (_vIsColored)
        try {
          __PrintNodeColors (theNode._GetColor (), inOutputStream);
        } catch (JazPFColorException e) {
            throw new JazPFSaveGraphExc ();
          }

      if (_vIsNodeWeighted) {
        inOutputStream.println (theNode._GetWeight ());
        if (inOutputStream.checkError ())
          throw new JazPFSaveGraphExc ();
      }

      if (_vIsLabeled) {
        inOutputStream.println (theNode._GetLabel ());
        if (inOutputStream.checkError ())
          throw new JazPFSaveGraphExc ();
      }
    }

    int theTargetIndex;

    for (int i = 0; i < ComputeNumberOfNodes (); i++) {
      theNode = __GetExtNodeOfIndex (i);
      for (int j = 0; j < theNode._ComputeNumberOfEdges (); j++) {
        // j walks the node's own edge list, so the target's index is recovered by looking it up in
        // _vGraph.
        theTargetNode = _GetANodeAdjacentToNode (j, i);
        theTargetIndex = _GetIndexOfNode (theTargetNode);
        // A directed graph writes every entry. An undirected edge sits at both ends, so only the
        // entry toward the larger index is written: an edge 0 to 2 is written as "0 2" from node 0
        // and skipped at node 2.
        if (_vIsOriented || (theTargetIndex > i)) {
          inOutputStream.println (i+" "+theTargetIndex);
          if (inOutputStream.checkError ())
            throw new JazPFSaveGraphExc ();

          // Edge attributes follow the "source target" line in the same color, weight, label order
          // as for nodes.
          if (_vIsColored)
            try {
              __PrintEdgeColor (GetColorOfEdgeBetweenIndices (i, theTargetIndex), inOutputStream);
            }
            catch (JazPFColorException e) {
              throw new JazPFSaveGraphExc ();
            }

          if (_vIsEdgeWeighted) {
            inOutputStream.println (GetWeightOfEdgeBetweenIndices (i, theTargetIndex)); 
            if (inOutputStream.checkError ())
              throw new JazPFSaveGraphExc ();
          }

          if (_vIsLabeled) {
            inOutputStream.println (GetLabelOfEdgeBetweenIndices (i, theTargetIndex)); 
            if (inOutputStream.checkError ())
              throw new JazPFSaveGraphExc ();
          }
        }
      }
    }
  }
}
