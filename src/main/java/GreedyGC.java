/*
 * Colours the nodes of a loaded graph greedily in rounds and records each step as snapshots in a
 * show file. Each round takes a fresh colour number and rebuilds the working copy from the input
 * graph minus the nodes already coloured. It then repeatedly colours a minimum-degree node of the
 * copy and deletes it together with all its neighbours, so nodes given the same colour are never
 * adjacent. The inner Visualizer reads __vCurrentColor and both graphs from the outer class, and
 * AlgStart fixes the order: load, Visualize(5), the colouring, then Visualize(7000).
 */
import java.awt.Color;
import java.awt.Point;
import java.io.PrintWriter;

public class GreedyGC implements AlgInterface
{
    private JazPFAlgGraph __vGraph =new JazPFAlgGraph();          // Input graph
    private JazPFAlgGraph __vCurrentGraph =new JazPFAlgGraph();   // Current graph
    /**
     * Round number, 0 before the first round; the Visualizer turns it into a display colour.
     */
    private int __vCurrentColor;             // Current color
    private Visualizer __vVisualizer=new Visualizer();

    /**
     * theIsColored is indexed by node index in the input graph, which never loses nodes, so the
     * indices stay valid across rounds. theNotColored counts uncoloured nodes and ends the outer
     * loop at zero, so an empty graph runs no rounds. Example on path a-b-c: round 1 picks an end
     * node, say a, deletes b and a, then picks c. Round 2 rebuilds a copy holding only b and gives
     * it colour 2.
     */
    private void __GreedyGC()
    {
	int theNotColored;
	boolean theIsColored[];
	
	theNotColored=__vGraph.ComputeNumberOfNodes();
	
	theIsColored=new boolean[theNotColored];
	
	for (int i=0;i<theNotColored;i++)
	    theIsColored[i]=false;
	
	__vCurrentColor=0;
	
	while(theNotColored>0) {
	    
	    // __vCurrentColor starts at 1 and is read by the Visualizer as
	    // theColor[__vCurrentColor-1], which has six entries; later rounds get darker hues of their
	    // own.
	    __vCurrentColor++;
	    __vGraph.CopyGraph(__vCurrentGraph);
	    
	    // Nodes colored in earlier rounds are left out of this round
	    for (int i=0;i<__vGraph.ComputeNumberOfNodes();i++)
		if (theIsColored[i]==true)
		    __vCurrentGraph.DeleteNode(__vGraph.GetPointOfIndex(i));
	    
	    // Shown at the start of each round, after the copy has lost the nodes coloured earlier.
	    __vVisualizer.Visualize(100,null,null);
	    
	    while(__vCurrentGraph.ComputeNumberOfNodes()>0) 
		{
		    // The point comes from the copy but is looked up in the input graph, so nodes are
		    // matched across the two graphs by their point.
		    Point theFirstNode = __vCurrentGraph.GetPointNodeWithMinimumDegree();
		    
		    theIsColored[__vGraph.GetIndexOfNodeInPoint(theFirstNode)]=true;
		    theNotColored--;

		    __vVisualizer.Visualize(200,theFirstNode,null);
		    
		    // Neighbours are removed one at a time, always taking the first adjacent node, until
		    // the degree reaches zero. They stay uncoloured and come back in a later round.
		    while (__vCurrentGraph.GetDegreeOfNodeInPoint(theFirstNode)>0) {
			Point theTargetNode = __vCurrentGraph.GetPointOfAdjacentNode(theFirstNode,0);   
			__vVisualizer.Visualize(300,theTargetNode,null);
			__vCurrentGraph.DeleteNode(theTargetNode);
		    }
		    // The chosen node is also shown black just before its own deletion.
		    __vVisualizer.Visualize(300,theFirstNode,null);
		    
		    __vCurrentGraph.DeleteNode(theFirstNode);
		    
		    __vVisualizer.Visualize(500,null,null);
		}
	}
    }

    class Visualizer {
	
	private JazPFAlgFiles __vFiles=new JazPFAlgFiles(true,false);
	private PrintWriter __vOutputStream=null;
	int theLine[]=new int[1];
	int theTwoLine[]=new int[2];
	int theThreeLine[]=new int[3];

	/**
	 * Fixed colours for rounds 1 to 6; round n uses theColor[n-1].
	 */
	Color theColor[]={Color.green,Color.red,Color.blue,
			  Color.yellow,Color.magenta,Color.orange};

	public Visualizer() {
	}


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

	    theGeneralInfo[0]="PseudoCodes/AusCreGamKanMarPro/Chapt.4/greedygc.pc";
	    
	    theGeneralInfo[1]="420 50 400 400 0 1";

	    theGeneralInfo[2]="Graph";
	    theGeneralInfo[3]="10 50 400 230 0 1 1 0 1 1";


	    theGeneralInfo[4]="Graph";
	    theGeneralInfo[5]="10 330 400 210 0 1";
	    
	    __vFiles.InitFile(theMonitorSize,
			      theGeneralInfo,
			      __vOutputStream);
	}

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
	
	public void Visualize(int index, Point theFirst, Point theSecond)
	{
	    switch (index) {	

		
	    case 5  : // Visualize input file and general info
		__InitGeneralInfo();
		
		theLine[0]=0;
		__PrintSnapshot("Initial graph",
				theLine);

		__vGraph.SetIsColored(true);
		
		break;

	    case 100:
		theLine[0]=8;
		__PrintSnapshot("Initial graph with assigned colors",
				"Current graph to be colored",
				theLine);
		
		break;

	    case 200:
		// Rounds past six use a hue stepping by 0.618 from 0.5. getHSBColor keeps only the
		// fractional part of the hue, so round 7 gets hue 0.5 and round 8 gets 1.118, which acts
		// as 0.118.
		Color theNewColor = (__vCurrentColor <= theColor.length) ? theColor[__vCurrentColor-1]
		    : Color.getHSBColor(0.5f + (__vCurrentColor-7) * 0.618f, 1f, 0.6f);
		// The colour goes on both graphs, so the input graph shows every colour assigned so far.
		__vCurrentGraph.SetColorsOfNodeInPoint(theFirst,theNewColor);
		__vGraph.SetColorsOfNodeInPoint(theFirst,theNewColor);
		theTwoLine[0]=9;
		theTwoLine[1]=10;
		__PrintSnapshot("A new node has been colored",
				"A new node has been colored",
				theTwoLine);
		
		break;
		
	    case 300:
		theLine[0]=11;
		// Black is set only in the working copy; the input graph is left unchanged.
		__vCurrentGraph.SetColorsOfNodeInPoint(theFirst,Color.black);
		__PrintSnapshot("Initial graph with assigned colors",
				"The black node must be deleted",
				theLine);
		
		break;
		
	    case 500:
		
		theLine[0]=13;
		__PrintSnapshot("Initial graph with assigned colors",
				"Surviving graph",
				theLine);

		break;
		
	    case 7000: // Visualizing end info
		theLine[0]=15;
		__PrintSnapshot("All nodes have been colored",
				theLine);
			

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
	__GreedyGC();
  	__vVisualizer.Visualize(7000,null,null);
  } 
    
    public static void main(String[] arg) 
    {
	GreedyGC algorithm=new GreedyGC();
	
	algorithm.AlgStart();
	System.exit(0);
    }
}
