/*
 * Keeps a drawable graph of JazPFGDNode objects held in the inherited _vGraph vector, each with
 * its own list of JazPFGDALE adjacency elements, and paints it on a grid. Nodes are found by the
 * Point of their grid cell's top-left corner, and drawing shifts such points by half a grid step
 * to reach node centres. When _vIsOriented is false, every edge is stored in both endpoints' lists
 * and reported once by index order. All painting goes through the Graphics stored by _SetContext,
 * so that must be called before any draw or edit handler. Interactive edits run in pairs:
 * StartingEdge then EndingEdge records and draws a new edge, and StartMoveNode then EndMoveNode
 * moves a node.
 */
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Enumeration;
import java.util.Vector;

public final class JazPFGDGraph extends JazPExtGraph {

	// variables
	private boolean __vShowWeight = false;
	/**
	 * Index of the node picked by StartingEdge or StartMoveNode; it stays -1 until one of them
	 * succeeds, and EndingEdge uses it to label the start node.
	 */
	private int __vFirstNode = -1;
	/**
	 * Shared drawing target for every paint method; it is null until _SetContext runs.
	 */
	private Graphics __vGraphics;
	/**
	 * Size of a grid cell in pixels; half of it (10) is the offset from a node's corner point to
	 * its centre.
	 */
	private static int __vsfGridStep = 20;
	/**
	 * Corner point of the node where the edge being drawn starts, set by startDrawingEdge and read
	 * by __EndDrawingEdge.
	 */
	private Point __vEdgeStartingPoint;

	public void AddNode(Point p) {
		_vGraph.addElement(new JazPFGDNode(p));
	}

	public void AddNode(Point p, Color fgColor, float weight, String label) {
		_vGraph.addElement(new JazPFGDNode(p, fgColor, weight, label));
	}

	/**
	 * Both points must hold nodes, because the looked-up nodes are used without a null check; an
	 * unoriented graph gets a mirror entry in the ending node's list.
	 */
	public void AddEdge(Point p, Point q) {
		JazPFGDNode theStartingNode = (JazPFGDNode) _GetNodeInPoint(p);
		JazPFGDNode theEndingNode = (JazPFGDNode) _GetNodeInPoint(q);
		theStartingNode.AddEdge(new JazPFGDALE(theEndingNode));
		if (!_vIsOriented)
			theEndingNode.AddEdge(new JazPFGDALE(theStartingNode));
	}

	public void AddEdge(Point p, Point q, Color color, float weight, String label) {
		JazPFGDNode theStartingNode = (JazPFGDNode) _GetNodeInPoint(p);
		JazPFGDNode theEndingNode = (JazPFGDNode) _GetNodeInPoint(q);
		theStartingNode.AddEdge(new JazPFGDALE(theEndingNode, color, weight, label));
		if (!_vIsOriented)
			theEndingNode.AddEdge(new JazPFGDALE(theStartingNode,color, weight, label));
	}

	/**
	 * Returns false and draws nothing when the cell is taken; otherwise it stores the node and
	 * draws it with its new index, showing weight 0 when weights are shown.
	 */
	protected boolean _AddAndDrawNode(Point p) {
		boolean theFlag = false;
		if (!_ExistsNodeInPoint(p)) {
			AddNode(p);
			theFlag = true;
			int i = _GetIndexOfNodeInPoint(p);
			if (__vShowWeight)
				__DrawNode(p, i, 0);
			else
				__DrawNode(p, i);
		}
		return theFlag;
	}

	/**
	 * Removes the adjacency entry from start to end, and for an unoriented graph also the mirror
	 * entry, keeping the two lists in step.
	 */
	private void __DeleteEdge(Point startingPoint, Point endingPoint) {
		JazPFGDNode theNode = (JazPFGDNode) _GetNodeInPoint(startingPoint);
		JazPFGDNode theAdiacentNode = (JazPFGDNode) _GetNodeInPoint(endingPoint);
		theNode.deleteEdgeTo(theAdiacentNode);
		if (!_vIsOriented)
			theAdiacentNode.deleteEdgeTo(theNode);
	}

	protected void _SetIsOriented(boolean b) {
		_vIsOriented = b;
	}

	/**
	 * Rejects a negative weight and one equal to the weight now read at the point, so setting 2 on
	 * a node already weighted 2 returns false; otherwise every node at that point is updated and
	 * the graph is marked node-weighted.
	 */
	protected boolean _SetNodeWeight(float w, Point tempPoint) {
		boolean theFlag = false;
		JazPFGDNode theNode = null;
		if (w >= 0 && w != _GetWeightOfNodeInPoint(tempPoint)) {
			for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
				theNode = (JazPFGDNode) e.nextElement();
				if (theNode._GetPoint().equals(tempPoint))
					theNode._SetWeight(w);
			}
			_vIsNodeWeighted = true;
			theFlag = true;
		}
		return theFlag;
	}

	/**
	 * Uses the same rule as the node case: nothing changes for a negative or unchanged weight, and
	 * each node is asked to update the edge whose handle lies at the point.
	 */
	protected boolean _SetEdgeWeight(float w, Point tempPoint) {
		boolean theFlag = false;
		if (w >= 0 && w != __GetWeightOfEdgeWhoseHandleIsInPoint(tempPoint)) {
			for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
				JazPFGDNode theNode = (JazPFGDNode) e.nextElement();
				theNode.setWeightOfEdgeWhoseHandleIsInPoint(tempPoint,w);
			}
			_vIsEdgeWeighted = true;
			theFlag = true;
		}
		return theFlag;
	}

	protected void _SetShowWeight(boolean inFlag) {
		__vShowWeight = inFlag;
	}

	/**
	 * Linear scan by point equality that returns -1 when no node sits at p.
	 */
	protected int _GetIndexOfNodeInPoint(Point p) {
		JazPFGDNode theNode = null;
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			theNode = (JazPFGDNode) e.nextElement();
			if (theNode._GetPoint().equals(p))
				return _GetIndexOfNode(theNode);
		}
		return -1;
	}

	/**
	 * Returns 0 both for a node weighted 0 and for an empty cell.
	 */
	protected float _GetWeightOfNodeInPoint(Point p) {
		JazPFGDNode theNode = null;
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			theNode = (JazPFGDNode) e.nextElement();
			if (theNode._GetPoint().equals(p))
				return theNode._GetWeight();
		}
		return 0;
	}

	private float __GetWeightOfNode(JazPFGDNode n) {
		JazPFGDNode theNode = null;
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			theNode = (JazPFGDNode) e.nextElement();
			if (theNode.equals(n))
				return theNode._GetWeight();
		}
		return 0;
	}
  
  /**
   * Returns the weight of the first edge, in node order, whose handle any node reports at p, or 0
   * when none is found.
   */
  private float __GetWeightOfEdgeWhoseHandleIsInPoint(Point p) {
    JazPFGDNode theNode;
    JazPFGDEdge edge;
    for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
      theNode = (JazPFGDNode) e.nextElement();
      if ((edge = theNode.getEdgeWhoseHandleIsInPoint(p,_vIsOriented)) != null) {
        return edge.weight;
      }
    }
    return 0;
  }

	public Point getPointOfNode(JazPFGDNode n) {
		JazPFGDNode theNode = null;
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			theNode = (JazPFGDNode) e.nextElement();
			if (theNode.equals(n))
				return theNode._GetPoint();
		}
		return null;
	}

	/**
	 * Builds a new vector of the nodes' corner points in storage order.
	 */
	public Vector getAllNodePoints() {
		Vector theVector = new Vector();
		JazPFGDNode theNode = null;
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			theNode = (JazPFGDNode) e.nextElement();
			theVector.addElement(theNode._GetPoint());
		}
		return theVector;
	}

	public int getIndexOfNode(JazPFGDNode n) {
		JazPFGDNode theNode = null;
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			theNode = (JazPFGDNode) e.nextElement();
			if (theNode.equals(n))
				return _GetIndexOfNode(theNode);
		}
		return -1;
	}

	/**
	 * Hands out _vGraph itself, so a caller that changes this vector changes the graph.
	 */
	public Vector getNodeVector() {
		return _vGraph;
	}

	/**
	 * Builds one JazPFGDEdge per stored edge, carrying both corner points, both node indexes and
	 * the weight. In an unoriented graph an edge between nodes 0 and 2 lies in both lists: from
	 * node 0 j=2 is kept, and from node 2 j=0 is skipped by the j <= i test, which also drops
	 * loops.
	 */
	public Vector getEdgeVector() {
		Vector edgeVector = new Vector();
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			JazPFGDNode theNode = (JazPFGDNode) e.nextElement();
			int i = _GetIndexOfNode(theNode);
			for (Enumeration f = theNode._GetEdgeVector().elements(); f
					.hasMoreElements();) {
				JazPALElement theALE = (JazPFGDALE) f.nextElement();
				JazPFGDNode theAdjacentNode = (JazPFGDNode) theALE._GetNode();
				int j = _GetIndexOfNode(theAdjacentNode);
				if (!_vIsOriented && j <= i)
					continue;
				edgeVector.addElement(new JazPFGDEdge(theNode._GetPoint(),
						theAdjacentNode._GetPoint(), i, j,
						theALE._GetWeight(), _vIsOriented, true));
			}
		} // for nodes
		return edgeVector;
	}

	/**
	 * Collects the edges that end at p, scanning every node's list, and builds each one reversed:
	 * it starts at p with index j and ends at the source node with index i.
	 */
	public Vector getEdgeVectorToNodeInPoint(Point p) {
		Vector edgeVector = new Vector();
		for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
			JazPFGDNode theNode = (JazPFGDNode) e.nextElement();
			int i = _GetIndexOfNode(theNode);
			for (Enumeration f = theNode._GetEdgeVector().elements(); f
					.hasMoreElements();) {
				JazPALElement theALE = (JazPFGDALE) f.nextElement();
				JazPFGDNode theAdjacentNode = (JazPFGDNode) theALE._GetNode();
				int j = _GetIndexOfNode(theAdjacentNode);
				if (theAdjacentNode._GetPoint().equals(p))
					edgeVector.addElement(new JazPFGDEdge(theAdjacentNode
							._GetPoint(), theNode._GetPoint(), j, i, theALE
							._GetWeight(), true, false));
			}
		} // for nodes
		return edgeVector;
	}

	/**
	 * Takes the node's own edge list for the current orientation and fills in the start and end
	 * node indexes, which that list does not supply; the node must exist at p.
	 */
	public Vector getEdgeVectorOfNodeInPoint(Point p) {
		Vector edgeVector = new Vector();
		JazPFGDNode theNode = (JazPFGDNode) _GetNodeInPoint(p);
		edgeVector = theNode.getEdgeVector(_vIsOriented);
		for (Enumeration e = edgeVector.elements(); e.hasMoreElements();) {
      JazPFGDEdge edge = (JazPFGDEdge) e.nextElement();
      int i = _GetIndexOfNode(_GetNodeInPoint(edge.startingPoint));
      int j = _GetIndexOfNode(_GetNodeInPoint(edge.endingPoint));
      edge.firstNode = i;
      edge.secondNode = j;
    }
    return edgeVector;
  }

  /**
   * The first node, in storage order, that reports an edge handle at the point supplies the edge,
   * and both node indexes are then filled in; null means no handle is there.
   */
  protected JazPFGDEdge _GetEdgeWhoseHandleIsInPoint(Point edgeHandle) {
    JazPFGDNode theNode;
    JazPFGDEdge edge;
    for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
      theNode = (JazPFGDNode) e.nextElement();
      if ((edge = theNode.getEdgeWhoseHandleIsInPoint(edgeHandle,_vIsOriented)) != null) {
        edge.firstNode = _GetIndexOfNode(_GetNodeInPoint(edge.startingPoint));
        edge.secondNode = _GetIndexOfNode(_GetNodeInPoint(edge.endingPoint));
        return edge;
      }
    }
	return null;
}
	/**
	 * Checks only the starting node's list, so for an oriented graph it tests the direction p to q
	 * alone; both points must hold nodes.
	 */
	public boolean existsEdge(Point p, Point q) {
		JazPFGDNode theStartingNode = (JazPFGDNode) _GetNodeInPoint(p);
		JazPFGDNode theEndingNode = (JazPFGDNode) _GetNodeInPoint(q);
		Vector edges = theStartingNode._GetEdgeVector();
		for (Enumeration f = edges.elements(); f.hasMoreElements();) {
			JazPFGDALE theALE = (JazPFGDALE) f.nextElement();
			if (theALE._GetNode().equals(theEndingNode))
				return true;
		}
		return false;
	}

	public boolean isLastNode(JazPFGDNode theNode) {
		return _GetIndexOfNode(theNode) == ComputeNumberOfNodes() - 1;
	}

  public boolean existsEdgeWhoseHandleIsInPoint(Point p) {
    JazPFGDNode theNode;

    for (Enumeration e = _vGraph.elements(); e.hasMoreElements();) {
      theNode = (JazPFGDNode) e.nextElement();
      if (theNode.getEdgeWhoseHandleIsInPoint(p,_vIsOriented) != null)
        return true;
    }
    return false;
  }

  /**
   * Removes the edge whose handle is at the point, including its mirror in an unoriented graph.
   */
  public void CutEdge(Point edgeHandle) {
    JazPFGDEdge edge = _GetEdgeWhoseHandleIsInPoint(edgeHandle);
    __DeleteEdge(edge.startingPoint,edge.endingPoint);
  }
	
  /**
   * Copies p so that later changes to the caller's point do not move the stored start; q is not
   * used here.
   */
  public void startDrawingEdge(Point p, Point q) {
		__vEdgeStartingPoint = new Point(p.x,p.y);
	}

	private void __EndDrawingEdge(Point p, int u, int v, boolean isOriented) {
		Point theEdgeEndingPoint = new Point(p.x,p.y);
		Point theEdgeStartingPoint = new Point(__vEdgeStartingPoint.x + __vsfGridStep / 2, __vEdgeStartingPoint.y + __vsfGridStep / 2);
		// Edge lines join node centres, so the corner points are shifted by half a grid step. The
		// end is shifted back before the arrow is drawn because drawEdgeArrow adds that offset itself.
		theEdgeEndingPoint.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		drawEdge(theEdgeStartingPoint, theEdgeEndingPoint,u,v);
		if (isOriented) {
			theEdgeEndingPoint.translate(-__vsfGridStep / 2, -__vsfGridStep / 2);
			drawEdgeArrow(__vEdgeStartingPoint,theEdgeEndingPoint);
		}
	}

	/**
	 * Same steps as the unweighted version, with the weight written at the midpoint of the
	 * centre-to-centre line before the arrow is drawn.
	 */
	private void __EndDrawingEdge(Point p, int u, int v, float w, boolean isOriented) {
		Point theEdgeEndingPoint = new Point(p.x,p.y);
		Point theEdgeStartingPoint = new Point(__vEdgeStartingPoint.x + __vsfGridStep / 2, __vEdgeStartingPoint.y + __vsfGridStep / 2);
		theEdgeEndingPoint.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		drawEdge(theEdgeStartingPoint,theEdgeEndingPoint,u,v);
		drawEdgeWeight(theEdgeStartingPoint, theEdgeEndingPoint, w);
		if (isOriented) {
			theEdgeEndingPoint.translate(-__vsfGridStep / 2, -__vsfGridStep / 2);
			drawEdgeArrow(__vEdgeStartingPoint,theEdgeEndingPoint);
		}
	}

	/**
	 * The weight is drawn in red 3 px up and to the left of the midpoint of p and q, and the
	 * colour is then reset to black for later drawing.
	 */
	public void drawEdgeWeight(Point p, Point q, float w) {
		Point r = new Point((p.x + q.x)/2,(p.y + q.y)/2);
		__vGraphics.setColor(Color.red);
		__vGraphics.drawString(String.valueOf(w),r.x - 3, r.y - 3);
		__vGraphics.setColor(Color.black);
	}

  /**
   * The line is drawn first and the end node is then redrawn over it, so the line stops under the
   * node disc; f is a centre, hence the shift back to the corner.
   */
  public void drawEdge(Point s, Point f, int v) {
		Point p = new Point(s.x,s.y);
    Point q = new Point(f.x,f.y);		
    __vGraphics.setColor(Color.black);
		__vGraphics.drawLine(p.x,p.y,q.x,q.y);
		q.translate(-__vsfGridStep / 2, -__vsfGridStep / 2);
		__DrawNode(q, v);
	}

  /**
   * Redraws both end nodes after the line so their discs and labels cover the line ends.
   */
  public void drawEdge(Point s, Point f, int u, int v) {
		Point p = new Point(s.x,s.y);
    Point q = new Point(f.x,f.y);		
    __vGraphics.setColor(Color.black);
		__vGraphics.drawLine(p.x,p.y,q.x,q.y);
		p.translate(-__vsfGridStep / 2, -__vsfGridStep / 2);
		q.translate(-__vsfGridStep / 2, -__vsfGridStep / 2);
		__DrawNode(p, u);
		__DrawNode(q, v);
	}

  /**
   * Takes corner points and moves them to centres before building the three-point polygon that
   * setArrowHead fills in.
   */
  public void drawEdgeArrow(Point start, Point end) {
		Point p = new Point(start.x,start.y);
    Point q = new Point(end.x,end.y); 
    p.translate(__vsfGridStep / 2, __vsfGridStep / 2);
    q.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		Polygon arrowHead = new Polygon();
		arrowHead.addPoint(0, 0);
		arrowHead.addPoint(0, 0);
		arrowHead.addPoint(0, 0);
		setArrowHead(arrowHead, p.x, p.y, q.x, q.y, 14);
		__vGraphics.fillPolygon(arrowHead);
	}

	/**
	 * The handle sits midway between the two node centres.
	 */
	public void drawEdgeHandle(Point p, Point q) {
		Point h = new Point(0, 0);
		Point k = new Point(p.x,p.y);
		Point l = new Point(q.x,q.y);
		k.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		l.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		h.x = (k.x + l.x)/2;
		h.y = (k.y + l.y)/2;
		drawHandle(h);
	}

	/**
	 * Fills a 6 by 6 disc centred on p.
	 */
	public void drawHandle(Point p) {
		__vGraphics.fillOval(p.x - 3, p.y - 3, 6, 6);
	}

	public void drawEdgeVectorArrows(Vector edgeVector) {
		for (Enumeration e = edgeVector.elements(); e.hasMoreElements();) {
			JazPFGDEdge theEdge = (JazPFGDEdge) e.nextElement();
			drawEdgeArrow(theEdge.startingPoint,theEdge.endingPoint);
		}
	}

	public void drawEdgeVectorHandles(Vector edgeVector) {
		for (Enumeration e = edgeVector.elements(); e.hasMoreElements();) {
			JazPFGDEdge theEdge = (JazPFGDEdge) e.nextElement();
			drawEdgeHandle(theEdge.startingPoint,theEdge.endingPoint);
		}
	}

	/**
	 * alfa is the edge's angle from the vertical, and hSign and vSign give the direction from
	 * start to end. For start (0,0) and end (30,40), alfa = atan(30/40) with sin 0.6 and cos 0.8,
	 * so the tip is at (30-6, 40-8) = (24,32). With length 14 and beta 0.28 the wings come to
	 * (24-5, 32-13) = (19,19) and (24-11, 32-8) = (13,24).
	 */
	public void setArrowHead(Polygon arrow, int theStartX, int theStartY, int theEndX, int theEndY, int length) {
		int arrowLen = length;
		double beta = 0.28;
		int hSign = (theStartX <= theEndX ? 1 : -1);
		int vSign = (theStartY <= theEndY ? 1 : -1);
		double alfa;
		// A horizontal edge would divide by zero, so alfa is set to a right angle and the tip lies
		// 10 px back along x, at the same y.
		if (Math.abs(theStartY - theEndY) == 0)
			alfa = Math.PI / 2;
		else
			alfa = Math.atan((double) Math.abs(theStartX - theEndX)
					/ Math.abs(theStartY - theEndY));
		// the tip sits on the border of the ending node, the two wings spread by beta around the edge direction
		arrow.xpoints[0] = theEndX - hSign * (int) Math.round(__vsfGridStep / 2 * Math.sin(alfa));
		arrow.ypoints[0] = theEndY - vSign * (int) Math.round(__vsfGridStep / 2 * Math.cos(alfa));
		arrow.xpoints[1] = arrow.xpoints[0] - hSign * (int) Math.round(arrowLen * Math.sin(alfa - beta));
		arrow.ypoints[1] = arrow.ypoints[0] - vSign * (int) Math.round(arrowLen * Math.cos(alfa - beta));
		arrow.xpoints[2] = arrow.xpoints[0] - hSign * (int) Math.round(arrowLen * Math.sin(alfa + beta));
		arrow.ypoints[2] = arrow.ypoints[0] - vSign * (int) Math.round(arrowLen * Math.cos(alfa + beta));
	}
	
	/////////////////////////////////////////////////////
	// JazPGD handlers
	/////////////////////////////////////////////////////

	public void StartingEdge(Point tempPoint, Point q) throws Exception {
		// The start cell must hold a node; otherwise a plain Exception tells the caller that no
		// edge was begun.
		if (_ExistsNodeInPoint(tempPoint)) {
			__vFirstNode = _GetIndexOfNodeInPoint(tempPoint);
			__DrawNode(tempPoint, __vFirstNode, Color.red);
			startDrawingEdge(tempPoint, q);
		} else
			throw new Exception();
	}

	public void EndingEdge(Point p, Point tempPoint) throws Exception {
		// tempPoint is the start and p the end. An oriented graph refuses only an existing
		// tempPoint-to-p edge, while an unoriented one refuses an edge present in either
		// direction, so repeat edges are never stored.
		if ((IsOriented() && !existsEdge(tempPoint, p)) || (!IsOriented() && !existsEdge(p, tempPoint) && !existsEdge(tempPoint, p))) {
			int theSecondNode = _GetIndexOfNodeInPoint(p);
      AddEdge(tempPoint,p);
			if (__vShowWeight) {
				// The new edge's weight is looked up by the midpoint of the two corner points.
				Point r = new Point((tempPoint.x + p.x)/2,(tempPoint.y + p.y)/2);      
				__EndDrawingEdge(p,__vFirstNode,theSecondNode,__GetWeightOfEdgeWhoseHandleIsInPoint(r),IsOriented());
			}	else
				__EndDrawingEdge(p,__vFirstNode,theSecondNode,IsOriented());
		}
	}

	/**
	 * Resets the edge start to (0,0) along with the new context, so a stale point from an earlier
	 * context is not reused.
	 */
	protected void _SetContext(Graphics inGraphics) {
		__vGraphics = inGraphics;
		__vEdgeStartingPoint = new Point(0,0);
	}

	/**
	 * Edges come first, then handles and arrows, and the nodes last, so node discs lie over line
	 * ends. Arrow tips stop 10 px from the centre, outside the 8 px disc radius, so the nodes do
	 * not cover them.
	 */
	public void DrawGraph(Graphics g, boolean inDrawHandles) {
		Vector nodeVector = new Vector();
		Vector edgeVector = new Vector();
		edgeVector = getEdgeVector();
		if (IsEdgeWeighted() && __vShowWeight)
			drawEdgeVector(edgeVector,true);
		else
			drawEdgeVector(edgeVector);
		if (inDrawHandles)
			drawEdgeVectorHandles(edgeVector);
		if (IsOriented())
			drawEdgeVectorArrows(edgeVector);
		nodeVector = getNodeVector();
		for (Enumeration e = nodeVector.elements(); e.hasMoreElements();) {
			JazPFGDNode theNode = (JazPFGDNode) e.nextElement();
			if (IsNodeWeighted() && __vShowWeight)
				__DrawNode(getPointOfNode(theNode), getIndexOfNode(theNode), __GetWeightOfNode(theNode));
			else
				__DrawNode(getPointOfNode(theNode), getIndexOfNode(theNode));
		}
	}

	/**
	 * Redraws only each edge's end node; DrawGraph later repaints every node anyway.
	 */
	public void drawEdgeVector(Vector edgeVector) {
		for (Enumeration e = edgeVector.elements(); e.hasMoreElements();) {
			JazPFGDEdge theEdge = (JazPFGDEdge) e.nextElement();
			Point p = new Point(theEdge.startingPoint.x,theEdge.startingPoint.y);
			Point q = new Point(theEdge.endingPoint.x,theEdge.endingPoint.y);
			p.translate(__vsfGridStep / 2, __vsfGridStep / 2);
			q.translate(__vsfGridStep / 2, __vsfGridStep / 2);
      drawEdge(p,q,theEdge.secondNode);
		}
	}
  
  /**
   * Uses the two-node drawEdge, so both ends are redrawn, and adds the weight label when asked.
   */
  public void drawEdgeVector(Vector edgeVector, boolean isWeighted) {
    for (Enumeration e = edgeVector.elements(); e.hasMoreElements();) {
			JazPFGDEdge theEdge = (JazPFGDEdge) e.nextElement();
			Point p = new Point(theEdge.startingPoint.x,theEdge.startingPoint.y);
			Point q = new Point(theEdge.endingPoint.x,theEdge.endingPoint.y);
			p.translate(__vsfGridStep / 2, __vsfGridStep / 2);
			q.translate(__vsfGridStep / 2, __vsfGridStep / 2);
      drawEdge(p,q,theEdge.firstNode,theEdge.secondNode);
      if (isWeighted)
        drawEdgeWeight(p, q, theEdge.weight);
		}
	}
	/**
	 * The disc is inset 2 px inside the 20 px cell, giving a diameter of 16. The index label is
	 * centred: a label 7 px wide starts at p.x + (20-7)/2 = p.x + 6, and the baseline is the
	 * vertically centred text top plus the ascent.
	 */
	private void __DrawNode(Point p, int i) {
		__vGraphics.setColor(Color.gray);
		__vGraphics.fillOval(p.x + 2, p.y + 2, __vsfGridStep - 4, __vsfGridStep - 4);
		__vGraphics.setColor(Color.black);
		FontMetrics fM = __vGraphics.getFontMetrics();
		__vGraphics.drawString(String.valueOf(i),p.x + (__vsfGridStep - fM.stringWidth(String.valueOf(i))) / 2,p.y + (__vsfGridStep - fM.getHeight()) / 2 + fM.getAscent());
	}
 
  private void __DrawNode(Point p, int i , Color inColor) {
		__vGraphics.setColor(inColor);
		__vGraphics.fillOval(p.x + 2, p.y + 2, __vsfGridStep - 4, __vsfGridStep - 4);
		__vGraphics.setColor(Color.black);
		FontMetrics fM = __vGraphics.getFontMetrics();
		__vGraphics.drawString(String.valueOf(i),p.x + (__vsfGridStep - fM.stringWidth(String.valueOf(i))) / 2,p.y + (__vsfGridStep - fM.getHeight()) / 2 + fM.getAscent());
	}
  
  /**
   * Draws the node as the plain version does and writes the weight in blue above the cell's
   * top-left corner, 5 px to its left and 2 px above it.
   */
  private void __DrawNode(Point p, int i, float w) {
		__vGraphics.setColor(Color.gray);
		__vGraphics.fillOval(p.x + 2,p.y + 2,__vsfGridStep - 4,__vsfGridStep - 4);
		__vGraphics.setColor(Color.black);
		FontMetrics fM = __vGraphics.getFontMetrics();
		__vGraphics.drawString(String.valueOf(i),p.x + (__vsfGridStep - fM.stringWidth(String.valueOf(i))) / 2,p.y + (__vsfGridStep - fM.getHeight()) / 2 + fM.getAscent());
		__vGraphics.setColor(Color.blue);
		__vGraphics.drawString(String.valueOf(w),p.x - __vsfGridStep / 4, p.y - 2);
		__vGraphics.setColor(Color.black);
	}

	/**
	 * Paints the disc area white, so any lines under it are wiped as well.
	 */
	public void eraseNode(Point p) {
		__vGraphics.setColor(Color.white);
		__vGraphics.fillOval(p.x + 2, p.y + 2, __vsfGridStep - 4, __vsfGridStep - 4);
		__vGraphics.setColor(Color.black);
	}

	/**
	 * Rebuilds the same polygon drawEdgeArrow would draw for this edge and fills it white to erase
	 * it.
	 */
	public void eraseEdgeArrow(JazPFGDEdge edge) {
		Point p = new Point(edge.startingPoint.x,edge.startingPoint.y);
		Point q = new Point(edge.endingPoint.x,edge.endingPoint.y);
    p.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		q.translate(__vsfGridStep / 2, __vsfGridStep / 2);
		Polygon arrowHead = new Polygon();
		arrowHead.addPoint(0, 0);
		arrowHead.addPoint(0, 0);
		arrowHead.addPoint(0, 0);
		setArrowHead(arrowHead, p.x, p.y, q.x, q.y, 14);
    __vGraphics.setColor(Color.white);
		__vGraphics.fillPolygon(arrowHead);
    __vGraphics.setColor(Color.black);
  }
	
  /**
   * Returns true and changes nothing for an unoriented graph, and false after an oriented edge is
   * reversed; a handle must exist at the point.
   */
  public boolean ReverseEdge(Point tempPoint)
  {
    boolean theFlag = true;
    if (IsOriented()) {
      JazPFGDEdge edge = _GetEdgeWhoseHandleIsInPoint(tempPoint);
      __DeleteEdge(edge.startingPoint,edge.endingPoint);
      // The reversed edge keeps the weight of the original edge.
      AddEdge(edge.endingPoint,edge.startingPoint,Color.black,edge.weight,"");
      // The old arrow is erased before the reversed arrow is drawn at the other end.
      eraseEdgeArrow(edge);
      drawEdgeArrow(edge.endingPoint,edge.startingPoint);
      theFlag = false;
    }
    return theFlag;
  }

	/**
	 * Records the picked node's index and highlights it in red after collecting the node's
	 * outgoing edges, and, when oriented, its incoming ones; an empty cell raises a plain
	 * Exception.
	 */
	public void StartMoveNode(Point tempPoint) throws Exception {
		Vector edgeVector = new Vector();
		Vector incomingEdgeVector = new Vector();
		Vector nodePointVector = new Vector();
		if (_ExistsNodeInPoint(tempPoint)) {
			__vFirstNode = _GetIndexOfNodeInPoint(tempPoint);
			nodePointVector = getAllNodePoints();
			nodePointVector.removeElement(tempPoint);
			edgeVector = getEdgeVectorOfNodeInPoint(tempPoint);
			if (IsOriented()) {
				incomingEdgeVector = getEdgeVectorToNodeInPoint(tempPoint);
				for (Enumeration e = incomingEdgeVector.elements(); e.hasMoreElements();) {
					JazPFGDEdge theEdge = (JazPFGDEdge) e.nextElement();
					edgeVector.addElement(theEdge);
				}
			}
			__DrawNode(tempPoint, __vFirstNode, Color.red);
		} else
			throw new Exception();
	}

	/**
	 * The node gets the new point even when p equals tempPoint, but true comes back only when a
	 * node existed there and its position really changed.
	 */
	public boolean EndMoveNode(Point tempPoint, Point p) {
    boolean theFlag = false;
    JazPFGDNode theNode = (JazPFGDNode) _GetNodeInPoint(tempPoint);
    if (theNode != null) {
      theNode._setPoint(p);
      if (!p.equals(tempPoint))
        theFlag = true;
    }
    return theFlag;
  }

}
