/*
 * Builds an independent set of a loaded graph with the minimum-degree greedy rule and writes each
 * step as snapshots to a show file. The loop repeatedly picks a minimum-degree node of the working
 * copy and marks it red in the input graph. It then deletes all the node's neighbours, marked
 * blue, and finally the node itself, until the copy is empty. Because every neighbour of a picked
 * node is gone before the next pick, no two red nodes are adjacent. The inner Visualizer recolours
 * both graphs of the outer class, and AlgStart calls it with code 5 before the loop and 7000
 * after.
 */
import java.awt.Color;
import java.awt.Point;
import java.io.PrintWriter;

public class GreedyIndSet implements AlgInterface
{    
    private JazPFAlgGraph __vGraph =new JazPFAlgGraph();           // Input graph;
    private JazPFAlgGraph __vCurrentGraph =new JazPFAlgGraph();    // Current graph;
    private int __vPointer[];
    private boolean __vVisited[];
    private Visualizer __vVisualizer=new Visualizer();

    /**
     * Every pass removes at least the chosen node, so the loop ends after at most as many passes
     * as there are nodes. Example on path a-b-c: an end node, say a, has minimum degree 1. Node b
     * is deleted, then a, and c is left with degree 0 and is picked next, giving the set {a, c}.
     */
    private void __GreedyIndSet()
    {
	__vGraph.CopyGraph(__vCurrentGraph);
	__vVisualizer.Visualize(100,null);

	while (__vCurrentGraph.ComputeNumberOfNodes()>0) {
	    Point theNode=__vCurrentGraph.GetPointNodeWithMinimumDegree();
	    __vVisualizer.Visualize(200,theNode);
	    
	    // Neighbours of the chosen node are excluded from the set
	    while(__vCurrentGraph.GetDegreeOfNodeInPoint(theNode)>0) 
		{
			// Always takes the first neighbour. Each deletion removes one edge of theNode, so the
			// degree falls to zero and the loop ends.
			Point theTargetNode = __vCurrentGraph.GetPointOfTargetNode(theNode,0);
			__vVisualizer.Visualize(300,theTargetNode);
			__vCurrentGraph.DeleteNode(theTargetNode);
		    }   
  	    
	    // The green node is shown once more before its deletion, and the surviving copy is shown
	    // after it.
	    __vVisualizer.Visualize(500,null);
	    __vCurrentGraph.DeleteNode(theNode);
  	    __vVisualizer.Visualize(600,null);
	}
    }

    class Visualizer {

	private JazPFAlgFiles __vFiles=new JazPFAlgFiles(true,false);
	private PrintWriter __vOutputStream=null;
	int theLine[]=new int[1];
	int theTwoLine[]=new int[2];
	int theThreeLine[]=new int[3];

	public Visualizer() {	    
	}


	/**
	 * Sets __vOutputStream, so it must run, through code 5, before any other snapshot. The six
	 * entries are the pseudocode path and its numbers, plus a type and number pair for each of the
	 * two monitors.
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

	    theGeneralInfo[0]="PseudoCodes/AusCreGamKanMarPro/Chapt.2/greedyindset.pc";
	    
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
	 * Used for the first and last snapshots: it writes the input graph, then calls HideObject in
	 * place of the working copy.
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

	public void Visualize(int index, Point theNode) 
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
		theTwoLine[0]=3;
		theTwoLine[1]=4;
		__PrintSnapshot("Initial graph",
				"Current Graph",
				theTwoLine);
		
		break;

	    case 200:
		// The pick is green in the working copy but red in the input graph, where red marks set
		// membership for the rest of the run.
		__vCurrentGraph.SetColorsOfNodeInPoint(theNode,Color.green);
		__vGraph.SetColorsOfNodeInPoint(theNode,Color.red);
		theTwoLine[0]=7;
		theTwoLine[1]=8;
		__PrintSnapshot("Red nodes are included in the independent set",
				"Green node is a minimum-degree node",
				theTwoLine);
		
		break;

	    case 300:
		theLine[0]=9;
		// Excluded neighbours turn blue in both graphs, so the input graph ends with red set nodes
		// and blue excluded ones.
		__vCurrentGraph.SetColorsOfNodeInPoint(theNode,Color.blue);
		__vGraph.SetColorsOfNodeInPoint(theNode,Color.blue);
		__PrintSnapshot("Red nodes have been included in the independent set while blue nodes have been excluded from further consideration",
				"Blue node must be deleted",
				theLine);
		
		break;

	    case 500:
		theLine[0]=10;
		__PrintSnapshot("Red nodes have been included in the independent set while blue nodes have been excluded from further consideration",
				"Green node must be deleted",
				theLine);
		
		break;

	    case 600:
		theLine[0]=5;
		__PrintSnapshot("Red nodes have been included in the independent set while blue nodes have been excluded from further consideration",
				"Surviving graph",
				theLine);
		break;
		
	    case 7000: // Visualizing end info
		theLine[0]=11;
		__PrintSnapshot("Red nodes have been included in the final independent set",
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
	__vVisualizer.Visualize(5,null);

	__GreedyIndSet();
	__vVisualizer.Visualize(7000,null);
    }
	
    public static void main(String[] arg) 
    {
	GreedyIndSet algorithm=new GreedyIndSet();
	algorithm.AlgStart();
	System.exit(0);
    }
}
