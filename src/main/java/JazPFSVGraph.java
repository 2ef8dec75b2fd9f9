/*
 * Builds and paints a graph whose nodes sit at screen points and whose edges are stored as
 * adjacency entries on each source node. AddEdge finds both endpoints by point; when the graph is
 * not oriented it also stores the reverse entry, so Draw paints such an edge once from each side.
 * Draw paints every edge before any node, so the filled circles cover the line ends that reach
 * their centers. A node's point is the top-left corner of its 20-pixel circle, so edge, arrow and
 * weight positions all add half the diameter to reach the center.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.io.BufferedReader;

public final class JazPFSVGraph extends JazPALoadableGraph implements JazObject {

	/**
	 * Diameter in pixels of every node circle; the integer half, 10, is the radius used for
	 * centers and for pulling arrow tips back to the circle edge.
	 */
	private static final int __vfsNodeDiameter = 20;
	
	public void AddNode(Point inPoint) {
		_vGraph.addElement(new JazPNode(inPoint));
	}
	
	public void AddNode(Point inPoint, Color inColor, float inWeight, String inLabel) {
		_vGraph.addElement(new JazPNode(inPoint, inColor, inWeight, inLabel));
	}

	/**
	 * Endpoints are resolved through _GetNodeInPoint, so both points must identify nodes already
	 * added.
	 */
	public void AddEdge(Point inPointStart, Point inPointEnd) {
		JazPNode 
			theStartingNode = _GetNodeInPoint(inPointStart),
			theEndingNode = _GetNodeInPoint(inPointEnd);
		theStartingNode.AddEdge(new JazPALElement(theEndingNode));
		// Without orientation the edge is stored in both adjacency lists, keeping neighbour
		// lookups symmetric.
		if (!_vIsOriented) {
			theEndingNode.AddEdge(new JazPALElement(theStartingNode));
		}
	}

	public void AddEdge(Point inPointStart, Point inPointEnd, Color inColor, float inWeight, String inLabel) {
		JazPNode 
			theStartingNode = _GetNodeInPoint(inPointStart),
			theEndingNode = _GetNodeInPoint(inPointEnd);
		theStartingNode.AddEdge(new JazPALElement(theEndingNode, inColor, inWeight, inLabel));
		if (!_vIsOriented) {
			theEndingNode.AddEdge(new JazPALElement(theStartingNode, inColor, inWeight, inLabel));
		}
	}

	public JazObject Create() { return new JazPFSVGraph(); }

	/**
	 * Delegates to the base loader and passes its load exception up unchanged.
	 */
	public void Load(BufferedReader inInputStream) 
	throws JazPFLoadException {
		try {
			super.Load(inInputStream);
		}
		catch (JazPFLoadException e) {
			throw e;
		}
	}
	
	public void Draw(Graphics inG) {
		__DrawEdges(inG);
		// Drawing nodes last lets each filled circle hide the part of every edge line between the
		// circle border and the node center.
		__DrawNodes(inG);		// this order is important!!
	}
	
	/*
	 *	Draws a node at point inPoint
	 */
	private void __DrawNode(Graphics inG, Point inPoint) {
		// The fill uses whatever color the caller set (the node's color); the outline then leaves
		// black as the current color, which __DrawNodes relies on for index text on light nodes.
		inG.fillOval(inPoint.x, inPoint.y, __vfsNodeDiameter, __vfsNodeDiameter);
		inG.setColor(JazPFColor.black);
		inG.drawOval(inPoint.x, inPoint.y,	__vfsNodeDiameter, __vfsNodeDiameter);
	}
	
	/*
	 *	Draws an arc between the points inPointStart, inPointEnd
	 */
	private void __DrawEdge(Graphics inG, Point inPointStart, Point inPointEnd) {
		// Adding half the diameter to both ends joins the two circle centers rather than their
		// corners.
		inG.drawLine(
			inPointStart.x + __vfsNodeDiameter/2,
			inPointStart.y + __vfsNodeDiameter/2,
			inPointEnd.x + __vfsNodeDiameter/2,
			inPointEnd.y + __vfsNodeDiameter/2
		);
	}

	/*
	 *	Draws the arrow head between the points inPointStart, inPointEnd
	 */
	private void __DrawEdgeArrow(Graphics inG, Point inPointStart, Point inPointEnd) {
		// Arrow head with polygon
		Polygon theArrowHead = new Polygon();
		// Three placeholder vertices size the polygon so __SetArrowHead can overwrite indices 0 to
		// 2 of xpoints and ypoints directly.
		theArrowHead.addPoint(0, 0);
		theArrowHead.addPoint(0, 0);
		theArrowHead.addPoint(0, 0);
		__SetArrowHead(
			theArrowHead, 
			inPointStart.x + __vfsNodeDiameter/2,
			inPointStart.y + __vfsNodeDiameter/2,
			inPointEnd.x + __vfsNodeDiameter/2,
			inPointEnd.y + __vfsNodeDiameter/2
		);
		inG.fillPolygon(theArrowHead);
	}

	/*
	 *	Draws each edge of the graph
	 */
	private void __DrawEdges(Graphics inG) {
		// For each node in index order, each of its adjacency entries is painted in the edge's own
		// color, with an arrow only when oriented and the weight only when edges are weighted.
		for (int i = 0; i < ComputeNumberOfNodes(); i++) {
			JazPNode theSourceNode = _GetNodeOfIndex(i);
			Point thePointStart = theSourceNode._GetPoint();
			for (int j = 0; j < theSourceNode._ComputeNumberOfEdges(); j++) {
				JazPALElement theEdge = theSourceNode._GetEdgeOfIndex(j);
				JazPNode theTargetNode = theEdge._GetNode();
				Color theEdgeColor = theEdge._GetColor();
				Point thePointEnd = theTargetNode._GetPoint();
				inG.setColor(theEdgeColor);
				__DrawEdge(inG, thePointStart, thePointEnd);
				if (_vIsOriented) __DrawEdgeArrow(inG, thePointStart, thePointEnd);
				if (_vIsEdgeWeighted) __DrawEdgeWeight(inG, thePointStart, thePointEnd, theEdge._GetWeight());
			}
		}
	}
	
	/*
	 *	Draws edge's weight
	 */
	private void __DrawEdgeWeight(Graphics inG, Point inPointStart, Point inPointEnd, float inWeight) {
		// The weight goes at the midpoint of the two centers in a 7-point font: nodes at (0,0) and
		// (40,20) have centers (10,10) and (50,30), so the text starts at (30,20); the font is
		// then left at 8 points.
		Font theTimes9 = new Font("Times ", Font.PLAIN, 7);
		Font theTimes10 = new Font("Times ", Font.PLAIN, 8);
		inG.setFont(theTimes9);
		inG.drawString(
			String.valueOf(inWeight),
			(inPointStart.x + __vfsNodeDiameter/2 + inPointEnd.x + __vfsNodeDiameter/2)/2,
			(inPointStart.y + __vfsNodeDiameter/2 + inPointEnd.y + __vfsNodeDiameter/2)/2
		);
		inG.setFont(theTimes10);
	}

	/*
	 *	Draws node's index
	 */
	private void __DrawNodeIndex(Graphics inG, Point inPoint, int inIndex) {
		Font theTimes9 = new Font("Times ", Font.PLAIN, 7);
		Font theTimes10 = new Font("Times ", Font.PLAIN, 8);
		inG.setFont(theTimes9);
		// Centers the index in the circle: x offset (20 - width)/2, and the baseline put at (20 -
		// line height)/2 + ascent so the text's full line height is centered vertically.
		FontMetrics fM = inG.getFontMetrics();
		int theStringLength = fM.stringWidth(String.valueOf(inIndex));
		inG.drawString(
			String.valueOf(inIndex),
			inPoint.x + (__vfsNodeDiameter - theStringLength)/2,
			inPoint.y + (__vfsNodeDiameter - fM.getHeight())/2 + fM.getAscent()
		);
		inG.setFont(theTimes10);
	}

	/*
	 *	Draws each node of the graph
	 */
	private void __DrawNodes(Graphics inG) {
		for (int i = 0; i < ComputeNumberOfNodes(); i++) {
			JazPNode theNode = _GetNodeOfIndex(i);
			Color theNodeColor = theNode._GetColor();
			inG.setColor(theNodeColor);	
			Point thePoint = theNode._GetPoint();
			__DrawNode(inG, thePoint);
			// Dark fills (black, blue, darkGray) get a white index; on other fills the black left
			// by __DrawNode is kept.
			if (theNodeColor.equals(Color.black)
			||  theNodeColor.equals(Color.blue) 
			||  theNodeColor.equals(Color.darkGray)) {
				inG.setColor(Color.white);
			}
			// The printed number is the node's position in the node list, matching
			// _GetNodeOfIndex.
			__DrawNodeIndex(inG, thePoint, i);
			if (IsNodeWeighted()) __DrawNodeWeight(inG, thePoint, theNode._GetWeight());
			if (IsLabeled()) __DrawNodeLabel(inG, thePoint, theNode._GetLabel());
		}
	}
	
	/*
	 *	Draws node's weight
	 */
	private void __DrawNodeWeight(Graphics inG, Point inPoint, float inWeight) {
		Font theTimes10 = new Font("Times ", Font.PLAIN, 8);
		inG.setFont(theTimes10);
		FontMetrics fM = inG.getFontMetrics();
		// Right-aligns the weight against the circle's left edge, with the baseline at y - height
		// + ascent so the text sits just above the top of the circle.
		int theStringLength = fM.stringWidth(String.valueOf(inWeight));
		inG.drawString(
			String.valueOf(inWeight),
			inPoint.x - theStringLength,
			inPoint.y - fM.getHeight() + fM.getAscent()
		);
		inG.setFont(theTimes10);
	}

	/*
	 *	Draws node's label
	 */
	private void __DrawNodeLabel(Graphics inG, Point inPoint, String inLabel) {
		Font theTimes9 = new Font("Times ", Font.PLAIN, 10);
		Font theTimes10 = new Font("Times ", Font.PLAIN, 11);
		inG.setFont(theTimes9);
		// Labels are always black, 3 pixels right of the circle, with the baseline at the circle's
		// vertical middle.
		inG.setColor(Color.black);
		inG.drawString(
			inLabel,
			inPoint.x + __vfsNodeDiameter + 3,
			inPoint.y + __vfsNodeDiameter/2
		);
		inG.setFont(theTimes10);
	}

	/*
	 *	Sets the arrow head between the points (inStartX,inStartY), (inEndX,inEndY)
	 */
	private void __SetArrowHead(Polygon inArrow, int inStartX, int inStartY, int inEndX, int inEndY) {
		int 
			theArrowLen = 14,
			theH_sign, theV_sign;
		double 
			theAlfa,
			theBeta = 0.28;
		// The signs keep the start-to-end direction on each axis, so the unsigned angle below can
		// be mapped back into the right quadrant.
		theH_sign = (inStartX <= inEndX) ? 1 : -1;
		theV_sign = (inStartY <= inEndY) ? 1 : -1;
		// The angle is measured from the vertical as atan(|dx|/|dy|); a horizontal edge has dy = 0
		// and takes π/2 directly instead of dividing by zero.
		if (Math.abs(inStartY - inEndY) == 0) { 
			theAlfa = Math.PI / 2;
		}
		else {
			theAlfa = Math.atan((double)Math.abs(inStartX - inEndX)/Math.abs(inStartY - inEndY));
		}
		// The tip is moved back from the end center by the radius along the edge so it touches the
		// circle: a left-to-right horizontal edge (angle π/2) puts the tip at (endX - 10, endY).
		inArrow.xpoints[0] = inEndX - theH_sign*(int)Math.round(__vfsNodeDiameter/2*Math.sin(theAlfa));
		inArrow.ypoints[0] = inEndY - theV_sign*(int)Math.round(__vfsNodeDiameter/2*Math.cos(theAlfa));
		// The two base corners lie 14 pixels back from the tip at angle ± 0.28 radians; in the
		// horizontal example the offsets round to 13 across and 4 up or down, giving corners at
		// (tipX - 13, tipY - 4) and (tipX - 13, tipY + 4).
		inArrow.xpoints[1] = inArrow.xpoints[0] - theH_sign*(int)Math.round(theArrowLen*Math.sin(theAlfa - theBeta));
		inArrow.ypoints[1] = inArrow.ypoints[0] - theV_sign*(int)Math.round(theArrowLen*Math.cos(theAlfa - theBeta));
		inArrow.xpoints[2] = inArrow.xpoints[0] - theH_sign*(int)Math.round(theArrowLen*Math.sin(theAlfa + theBeta));
		inArrow.ypoints[2] = inArrow.ypoints[0] - theV_sign*(int)Math.round(theArrowLen*Math.cos(theAlfa + theBeta));
	}

}
