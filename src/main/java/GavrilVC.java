/*
 * Builds a vertex cover of a loaded graph and writes each step as snapshots to a show file.
 * AlgStart loads the graph and then calls Visualize(5), which opens the file and records the
 * initial graph. It then runs the covering loop and ends with Visualize(7000), which closes the
 * stream, so every other Visualize call must come between those two. The outer class owns both
 * graphs, and the inner Visualizer reads and recolours them directly: the input graph goes on the
 * first monitor and the shrinking working copy on the second.
 */
import java.awt.Color;
import java.awt.Point;
import java.io.PrintWriter;

public class GavrilVC implements AlgInterface
{
    private JazPFAlgGraph __vGraph =new JazPFAlgGraph();          // Input graph
    private JazPFAlgGraph __vCurrentGraph =new JazPFAlgGraph();   // Current graph
    private Visualizer __vVisualizer=new Visualizer();

    /**
     * Each pass takes the node at index 0 of the working copy. If it still has an edge, both it
     * and its first neighbour are deleted; otherwise it is deleted alone. Deleting both endpoints
     * removes every edge they touch, and the loop stops as soon as the edge count is zero, even if
     * nodes remain. Example: triangle a-b-c plus isolated d, with a at index 0. Then a and b are
     * deleted, c and d have no edges, and the loop ends with cover {a, b}.
     */
    private void __GavrilVC()
    {
	// Fills the working copy from the input graph; only the copy loses nodes, while the input
	// graph is only recoloured.
	__vGraph.CopyGraph(__vCurrentGraph);
	__vVisualizer.Visualize(100,null,null);
	
	while (__vCurrentGraph.ComputeNumberOfEdges()>0) {
	    Point theFirstNode = __vCurrentGraph.GetPointOfIndex(0);
	    Point theTargetNode;
	    
	    if (__vCurrentGraph.GetDegreeOfNodeInPoint(theFirstNode) > 0) {
		theTargetNode = __vCurrentGraph.GetPointOfAdjacentNode(theFirstNode,0);
		// Called while both nodes are still in the working copy, so the red edge and the blue
		// endpoints appear there before they are removed.
		__vVisualizer.Visualize(200,theFirstNode,theTargetNode);
		__vCurrentGraph.DeleteNode(theFirstNode);
		__vCurrentGraph.DeleteNode(theTargetNode);
	    } 
	    else
		__vCurrentGraph.DeleteNode(theFirstNode);
	    __vVisualizer.Visualize(500,null,null);
	}
    }

    /**
     * Maps a step code to colour changes and snapshots. The case chosen also sets theLine[0], the
     * pseudocode line shown with the snapshot, and unknown codes do nothing.
     */
    class Visualizer {

	private JazPFAlgFiles __vFiles=new JazPFAlgFiles(true,false);
	private PrintWriter __vOutputStream=null;
	int theLine[]=new int[1];
	int theTwoLine[]=new int[2];
	int theThreeLine[]=new int[3];

	public Visualizer() {
	}


	/**
	 * Sets __vOutputStream, so it must run, through code 5, before any snapshot is written. The
	 * six entries are the pseudocode path and its numbers, then a type and number pair for each of
	 * the two monitors declared by theMonitorSize.
	 */
	private void __InitGeneralInfo() {

	    // If the show file cannot be opened, the run ends as it does for the input file.
	    try {    
		__vOutputStream = __vFiles.OpenShowfile();
	    } catch (Exception e) {
		System.out.println("JAZ ERROR: Error opening the show file");
		System.exit(0);
	    }
	    
	    String theGeneralInfo[]=new String[6];
	    int theMonitorSize=2;

	    theGeneralInfo[0]="PseudoCodes/AusCreGamKanMarPro/Chapt.3/gavrilvc.pc";
	    
	    theGeneralInfo[1]="420 50 400 400 0 1";

	    theGeneralInfo[2]="Graph";
	    theGeneralInfo[3]="10 50 400 230 0 1 1 0 1 1";


	    theGeneralInfo[4]="Graph";
	    theGeneralInfo[5]="10 330 400 210 0 1";
	    
	    __vFiles.InitFile(theMonitorSize,
			      theGeneralInfo,
			      __vOutputStream);
	}

	/**
	 * Used for the first and last snapshots. It writes the input graph and then calls HideObject
	 * where the working copy would go. A failing InitSnapshot ends the run without a message.
	 */
	private void __PrintSnapshot(String inTitleGraph,
				     int inLine[]) {

	    try {
		__vFiles.InitSnapshot(__vOutputStream,
				      inLine);
	    } catch (JazPSaveException e) {System.exit(0);};
	    
	    try {
		__vFiles.Snapshot(inTitleGraph,
				  __vGraph,
				  __vOutputStream);
		
	    } catch (JazPSaveException e) {
		System.out.println("JAZ ERROR: Error snapshotting");
		System.exit(0);
	    }
	    
	    __vFiles.HideObject(__vOutputStream);
	    
	}

	/**
	 * Writes the input graph first and the working copy second, the same order as the two Graph
	 * monitors declared in __InitGeneralInfo.
	 */
	private void __PrintSnapshot(String inTitleGraph,
				     String inTitleCurrentGraph,
				     int inLine[]) {

	    try {
		__vFiles.InitSnapshot(__vOutputStream,
				      inLine);
	    } catch (JazPSaveException e) {System.exit(0);};
	    
	    try {
		__vFiles.Snapshot(inTitleGraph,
				  __vGraph,
				  __vOutputStream);
		
	    } catch (JazPSaveException e) {
		System.out.println("JAZ ERROR: Error snapshotting");
		System.exit(0);
	    }
	    
	    
	    try {
		__vFiles.Snapshot(inTitleCurrentGraph,
				  __vCurrentGraph,
				  __vOutputStream);
		
	    } catch (JazPSaveException e) {
		System.out.println("JAZ ERROR: Error snapshotting");
		System.exit(0);
		}
	}
	
	public void Visualize(int index, Point theFirst, Point theSecond)
	{
	    switch (index) {	

		
	    case 5  : // Visualize input file and general info
		__InitGeneralInfo();
		
		theLine[0]=0;
		__PrintSnapshot("Initial graph",
				theLine);

		// Colouring is switched on only after the initial snapshot has been written.
		__vGraph.SetIsColored(true);
		
		break;

	    case 100:
		theLine[0]=3;
		__PrintSnapshot("Initial graph",
				"Current Graph",
				theLine);
		
		break;

	    case 200:
		// Takes two snapshots: first the uncovered edge in red, then both endpoints blue in both
		// graphs, so the input graph accumulates the cover across passes.
		__vCurrentGraph.SetColorOfEdgeBetweenPoints(theFirst,theSecond,Color.red);
		theLine[0]=4;
		__PrintSnapshot("The blue nodes are included in the vertex cover",
				"The red edge is not covered",
				theLine);
		theLine[0]=5;
		__vCurrentGraph.SetColorsOfNodeInPoint(theFirst,Color.blue);
		__vGraph.SetColorsOfNodeInPoint(theFirst,Color.blue);
		__vCurrentGraph.SetColorsOfNodeInPoint(theSecond,Color.blue);
		__vGraph.SetColorsOfNodeInPoint(theSecond,Color.blue);
		__PrintSnapshot("Blue nodes have been included in the vertex cover",
				"Blue nodes must be deleted",
				theLine);
		
		break;

	    case 500:
		theLine[0]=6;
		__PrintSnapshot("Blue nodes have been included in the vertex cover",
				"Surviving graph",
				theLine);
		break;
		
	    case 7000: // Visualizing end info
		theLine[0]=8;
		__PrintSnapshot("Blue nodes have been included in the final vertex cover",
				theLine);
			

		// The stream is closed here, so nothing may be written after code 7000.
		__vOutputStream.close();
		
		break;

	    default: break;
	    }
	}
    }

    public void AlgStart() {

	try {
	    __vGraph.LoadGraph(
					     "Choose the input graph");
	} catch (JazPFLoadException e) {
	    System.out.println("JAZ ERROR: Error loading ");
	    System.exit(0);
	}

	__vVisualizer.Visualize(5,null,null);
	__GavrilVC();
	__vVisualizer.Visualize(7000,null,null);
    }
	
    public static void main(String[] arg) 
    {
	GavrilVC algorithm=new GavrilVC();
	
	algorithm.AlgStart();
	System.exit(0);
    }
}
