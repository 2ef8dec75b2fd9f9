/*
 * Sorts the integers in row 0 of a loaded array by insertion sort and writes each step as coloured
 * snapshots to a show file. __InsertionSort moves each element leftward by adjacent swaps, calling
 * Visualize with a step code and the current indices around each comparison and swap. The
 * Visualizer recolours cells of the shared array and tags each snapshot with a pseudocode line.
 * Code 5 opens the file and code 7000 closes it, so AlgStart calls them first and last.
 */
import java.awt.Color;
import java.io.PrintWriter;

public class InsertionSort  implements AlgInterface
{
    /**
     * For each j from 1, i starts at j-1, and the key at i+1 is swapped left while the element
     * before it is larger, so indices 0 to j are sorted after each pass. Example [3,1,2]: j=1
     * swaps to [1,3,2] and stops at i=-1; j=2 swaps to [1,2,3], then the test 1>2 fails at i=0.
     */
    private void __InsertionSort()
    {
	int i=0,j=0;
	
	for (j=1; j<=__vArray.GetColumns()-1; j++)
	    {
		// Passes the i left by the previous pass, 0 on the first, before i is reset, so the cell
		// after it goes back to white.
		__vVisualizer.Visualize(10,i,0);
		__vVisualizer.Visualize(11,j,0);

		i=j-1;
		
		__vVisualizer.Visualize(100,i,j);
		
		// i>=0 is tested first, so GetIntValue is never called with index -1.
		while ((i>=0) && (__vArray.GetIntValue(0,i)>__vArray.GetIntValue(0,i+1))) 
		    {
			__vVisualizer.Visualize(2000,i,j);
			
			__vArray.SwapElem(0,i,0,i+1);
			
			__vVisualizer.Visualize(3000,i,0);
			
			i=i-1;
			
			// Shown with the decremented i, which may be -1; the Visualizer then skips the yellow
			// mark.
			__vVisualizer.Visualize(4000,i,0);

			}
		__vVisualizer.Visualize(5000,i,0);
	    }

	__vVisualizer.Visualize(6000,i,0);
    }
    
    private JazPFAlgArray __vArray =new JazPFAlgArray();
    private Visualizer __vVisualizer=new Visualizer();


    // Interface methods
    
    public void AlgStart() {

	try {
	    __vArray.Load("Choose the array to be sorted by the Insertionsort algorithm");
	} catch (JazPFLoadException e) {
	    System.out.println("JAZ ERROR: Error loading ");
	    System.exit(0);
	}
	__vVisualizer.Visualize(5,0,0);
	__InsertionSort();
	__vVisualizer.Visualize(7000,0,0);
    }
	
    public static void main(String[] arg) 
    {
	InsertionSort algorithm=new InsertionSort();
	
	algorithm.AlgStart();
	System.exit(0);
    }

    class Visualizer {

	private JazPFAlgFiles __vFiles=new JazPFAlgFiles(true,false);
	private PrintWriter __vOutputStream=null;
	int theLine[]=new int[1];

	public Visualizer() {

	}

	/**
	 * Sets the stream every later snapshot writes to. theMonitorSize is 1 with one Array entry, so
	 * there are four info entries.
	 */
	private void __InitGeneralInfo() {


	    // If the show file cannot be opened, the run ends as it does for the input file.
	    try {    
		__vOutputStream = __vFiles.OpenShowfile();
	    } catch (Exception e) {
		System.out.println("JAZ ERROR: Error opening the show file");
		System.exit(0);
	    }
	    

	    String theGeneralInfo[]=new String[4];
	    int theMonitorSize=1;

	    theGeneralInfo[0]="PseudoCodes/AusCreGamKanMarPro/Chapt.1/insertionsort.pc";
	    
	    theGeneralInfo[1]="420 50 250 300 0 1";

	    theGeneralInfo[2]="Array";
	    theGeneralInfo[3]="10 50 400 180 0 1 1 0 1 1";
	    
	    

	    __vFiles.InitFile(theMonitorSize,
			    theGeneralInfo,
			      __vOutputStream);
	}

        private void __PrintSnapshot(String inTitleArray,
				     int inLine[]) {
	    try {
		__vFiles.InitSnapshot(__vOutputStream,
				      inLine);
	    } catch (JazPSaveException e) {
		System.exit(0);
	    };
	    
	    try {
		__vFiles.Snapshot(inTitleArray,
				  __vArray,
				  __vOutputStream);

	    } catch (JazPSaveException e) {
		System.out.println("JAZ ERROR: Error snapshotting");
		System.exit(0);
		}
	    
	}
    

	public void Visualize(int index, int theFirst, int theSecond)
	{
	    switch (index) {	

		
	    case 5  : // Visualize input file and general info
		__InitGeneralInfo();
		
		theLine[0]=0;
		__PrintSnapshot("Initial array",
				theLine);

		__vArray.SetColored(true);
		
		break;

	    case 10:
		__vArray.SetColorOfElement(0,theFirst+1,Color.white);
		break;
		
	    case 11:
		__vArray.SetColorOfElement(0,theFirst,Color.blue);
		theLine[0]=5;
		__PrintSnapshot("Blue key has to be inserted at the right place",
				theLine);
		
		break;
		
	    case 100:
		__vArray.SetColorOfElement(0,theSecond,Color.blue);
		__vArray.SetColorOfElement(0,theFirst,Color.yellow);
		theLine[0]=6;
		__PrintSnapshot("Yellow key has to be compared with blue key",
				theLine);
		break;
		
	    case 2000:
		__vArray.SetColorOfElement(0,theSecond,Color.white);
		__vArray.SetColorOfElement(0,theFirst,Color.red);
		__vArray.SetColorOfElement(0,theFirst+1,Color.blue);
		theLine[0]=7;
		__PrintSnapshot("Red key must follow the blue key:"+
				"the two keys have to be swapped",
				theLine);
				break;
		
	    case 3000:
		__vArray.SetColorOfElement(0,theFirst+1,Color.red);
		theLine[0]=8;
		__PrintSnapshot("Keys have been swapped",
				theLine);
		break;
		
	    case 4000:
		// theFirst+2 is the cell holding the larger key that was swapped up and marked red by code
		// 3000; it is now reset to white.
		__vArray.SetColorOfElement(0,theFirst+2,Color.white);
		if (theFirst>=0) {
		    __vArray.SetColorOfElement(0,theFirst,Color.yellow);
		    theLine[0]=6;
		    __PrintSnapshot("Yellow key has to be compared with blue key",
				theLine);
		}
		
		break;
		
	    case 5000:
		// After the inner loop i may be -1, so only the cell after it, where the key ends up, is
		// always whitened.
		if (theFirst>=0) 
		    __vArray.SetColorOfElement(0,theFirst,Color.white);
		theLine[0]=11;
		__PrintSnapshot("The blue key is in the right position",
				theLine);
		__vArray.SetColorOfElement(0,theFirst+1,Color.white);

		break;
		
	    case 6000:
		theLine[0]=13;
		__vArray.SetColorOfElement(0,theFirst+1,Color.white);
		__PrintSnapshot("The array is now sorted",
				theLine);
		
		break;

	    case 7000: // Visualizing end info

		// Only closes the stream, because the final snapshot was already written by code 6000.
		__vOutputStream.close();
		
		break;

	    default: break;
	    }
	}
    }
}
