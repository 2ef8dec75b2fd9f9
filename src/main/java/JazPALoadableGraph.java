import java.awt.Color;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

//[]---------------------------------------------------------------------[]
//|$ CLASS JazPALoadableGraph
//|- The class which represents a graph that can be loaded from
//|- an input stream.
//[]---------------------------------------------------------------------[]
 

public abstract class JazPALoadableGraph extends JazPGraph 
implements JazLoadableObject
{

  // METHODS 
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Methods to add a node to the graph
  public abstract void AddNode (Point inCoord, Color inColor, 
				float inWeight,      String inLabel);
  public abstract void AddNode (Point inCoord); 

  //|- Methods to add an edge into the graph
  public abstract void AddEdge (Point inStart, Point inEnd);
  /**
   * Edges are added by their end points, not node indexes, so nodes must be added first.
   */
  public abstract void AddEdge (Point inStart, Point inEnd, 
				Color inColor, float inWeight, String inLabel);


  //|- Method to load the graph
   public void Load (BufferedReader inInputStream) 
    throws JazPFLoadException
    { 
      // File layout: five flags, a "nodes edges" line, node blocks, then edge blocks.
      String theInputLine   = new String("");
      // Node and edge colors default differently: nodes white, edges all zeros (black).
      int [] theColor= {255, 255, 255};
      // Variables which stands for the parameters of graph objects
      int [] theEdgeColor = new int [3];
      // Weight and label carry over from the previous item when the flags are off for the next
      // part.
      float theWeight = 0;
      String theLabel = "";

      // We try to read the color flag
      try {
	theInputLine = __GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the color flag is null");
      }

      // We parse the flags
      try {
	__SetFlags (theInputLine);
      }
      catch (JazPFFlagsException inE){
	throw new JazPFLoadException ("JAZ WARNING: at least as flag is wrong");
      }

    // We try to get the number of nodes and edges
    try {
      // This line must hold two integers, e.g. "4 3" for four nodes and three edges.
      theInputLine = __GetNextLine (inInputStream);
    }
    catch (JazPFLineEmptyExc inE) {
      throw new JazPFLoadException ("JAZ WARNING: the number of nodes and the number of edges are null");
    }
    
    // We try to parse it
    int []theInfo = new int [2];
    int theNumberOfNodes;
    int theNumberOfEdges;
    try {
      theInfo = __ParseInteger (theInputLine);
      if (theInfo.length < 2) throw new JazPFNumericExc ();
      theNumberOfNodes = theInfo[0];
      theNumberOfEdges = theInfo[1];
    }
    catch (JazPFNumericExc inE){
      System.out.println (theInputLine);
      throw new JazPFLoadException ("JAZ WARNING: the number of nodes or of edges is wrong");
    } 

    // We add the nodes
    for (int i=0; i< theNumberOfNodes; i++) {
      Point thePStart;
      try {
	// Each node starts with an "x y" coordinate line.
	theInputLine = __GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the color flag is null");
      }
        
      // We try to obtain the node coordinates
      try {
	thePStart = __ParseNodeCoord (theInputLine);
      }
      catch (JazPFNumericExc inE){
	throw new JazPFLoadException ("JAZ WARNING: the number of edges is wrong");
      } 

      // We can try to get the color if necessary
      if (_vIsColored) {
	try {
	  theInputLine = __GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the color of the node is null");
	}
        
	// We parse the color of the node
	try {
	  theColor = __ParseColor (theInputLine);
	}
	catch (JazPFColorException inE){
	  throw new JazPFLoadException ("JAZ WARNING: the color of the node is wrong");
	}
      }

      // We can try to get the weight if necessary
      if (_vIsNodeWeighted) {
	try {
	  theInputLine = __GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the weight of the node is null");
	}
        
	// We parse   to see rightly the weight of the node
	try {
	  // The node weight is kept and reused as the edge weight when edges are not weighted.
	  theWeight = __ParseWeight (theInputLine);
	}
	catch (JazPFNumericExc inE){
	  throw new JazPFLoadException ("JAZ WARNING: the weight of the node is wrong");
	}
      }

      // We can try to get the label if necessary
      if (_vIsLabeled) {
	try {
	  theInputLine = __GetNextLine (inInputStream);
	  // The label is the raw line; an empty label cannot be loaded because blank lines end the
	  // load.
	  theLabel = theInputLine;
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the label of the node is null");
	}
      }

      // Now we can add the node
      AddNode (thePStart, new Color (theColor[0], theColor[1], theColor[2]), 
	       theWeight, theLabel);		
    }

    // We add the edges
    for (int i=0; i< theNumberOfEdges; i++) {
      Point thePStart;
      Point thePEnd;
      // We get the starting and ending point
      try {
	// Each edge starts with a line of two node indexes, e.g. "0 2".
	theInputLine = __GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the label of the node is null");
      }
      // We try to parse it
      try {
	// Indexes refer to nodes in the order they were added; the check on their range belongs to the
	// index lookup.
	theInfo = __ParseInteger (theInputLine);
	if (theInfo.length < 2) throw new JazPFNumericExc ();
	thePStart = _GetNodeOfIndex (theInfo[0])._GetPoint();
	thePEnd = _GetNodeOfIndex (theInfo[1])._GetPoint();
      }
      catch (JazPFNumericExc inE){
	throw new JazPFLoadException ("JAZ WARNING: the starting or the ending node is wrong");
      } 

      // We can try to get the color if necessary
      if (_vIsColored) {
	try {
	  theInputLine = __GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the color of the edge is null");
	}
        
	// We parse the color of the edge
	try {
	  theEdgeColor = __ParseColor (theInputLine);
	}
	catch (JazPFColorException inE){
	  throw new JazPFLoadException ("JAZ WARNING: the color of the edge is wrong");
	}
      }

      // We can try to get the weight if necessary
      if (_vIsEdgeWeighted) {

	try {
	  theInputLine = __GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the weight of the edge is null");
	}
        
	// We parse   to see rightly the weight of the edge
	try {
	  // A node weight leaks into edges only when edge weighting is off.
	  theWeight = __ParseWeight (theInputLine);
	}
	catch (JazPFNumericExc inE){
	  throw new JazPFLoadException ("JAZ WARNING: the weight of the edge is wrong");
	}
      }

      // We can try to get the label if necessary
      if (_vIsLabeled) {
	try {
	  theInputLine = __GetNextLine (inInputStream);
	  // Without labels on, edges reuse the last node label, which stays empty when nodes are
	  // unlabeled.
	  theLabel = theInputLine;
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the label of the edge is null");
	}
      }

      // Now we can add the edge
      AddEdge (thePStart, thePEnd, new Color (theEdgeColor[0], theEdgeColor[1], theEdgeColor[2]), 
	       theWeight, theLabel);
    }		
  }

 // Method to get the next line...
 private String __GetNextLine (BufferedReader inInputStream) 
   throws JazPFLineEmptyExc
   {
     String theInputLine  = new String("");
     
     // We tru to read the input 
     try {
       // A read error is treated like end of stream and reported as an empty line.
       theInputLine = inInputStream.readLine();
     }
     catch (IOException inExc){}
     
     // Is it empty (or the end of the stream) or not
     if (theInputLine == null || theInputLine.compareTo ("") == 0)
       throw new JazPFLineEmptyExc("JAZ ERROR: READ NULL STRING");

     return theInputLine;		    
   }
  
 // A function to parse a line and return all its tokens as ints
 private int [] __ParseInteger (String inLine) 
   throws JazPFNumericExc
   {
     StringTokenizer theToken  = new StringTokenizer (inLine);
     // The result is as long as the line's token count, so callers must check the length before
     // indexing.
     int [] theIntegers = new int [theToken.countTokens()];
     int i=0;

     // We fill the integers
     while (theToken.hasMoreTokens()) {
       try {
	 theIntegers[i] = Integer.parseInt (theToken.nextToken());
	 i++;
       }
       catch (Exception e){
	 throw new JazPFNumericExc ();
       } 
     }
     
     return theIntegers;
   }

 // Method to set all flags of the graph
 private void __SetFlags (String inLine) throws JazPFFlagsException
   {
     int [] theFlags = new int[5];

     // Trying to unfold the flags
     try {
       theFlags = __ParseInteger (inLine);
     }
     catch (JazPFNumericExc inE){
       throw new JazPFFlagsException();
     }
     // Exactly five flags
     if (theFlags.length != 5) throw new JazPFFlagsException();

     // Studying each flag in the line
     for (int i=0; i< theFlags.length; i++) {
       // Each flag must be exactly 0 or 1; the failing flag is named one-based.
       if(theFlags[i]==0 || theFlags[i]==1);
       else throw new JazPFFlagsException ("JAZ Error: the "+(i+1)+"^ flag is wrong");
     }
     
     // Putting accordingly the values of the flags 
     _vIsOriented = (theFlags[0] == 1) ? true : false;
     _vIsNodeWeighted = (theFlags[1] == 1) ? true : false;
     _vIsEdgeWeighted = (theFlags[2] == 1) ? true : false;
     // One flag turns on color for both nodes and edges.
     _vIsColored = (theFlags[3] == 1) ? true : false;
     _vIsLabeled = (theFlags[4] == 1) ? true : false;
 }

 // Method to parse an String as a color
 private int[] __ParseColor (String inLine) throws JazPFColorException
   {
     StringTokenizer theToken = new StringTokenizer (inLine);
     int[] theColorComp = new int [theToken.countTokens()];
     int i=0;
       
     // We fill the colors components
     while (theToken.hasMoreTokens()) {
       try {
	 theColorComp[i] = Integer.parseInt (theToken.nextToken());
	 i++;
       }
       catch (Exception e){
	 throw new JazPFColorException ("JAZ Error read wrong value in the "
	    +i+"^ component of a color");
       } 
     }
     // Exactly three components, each from 0 to 255
     if (theColorComp.length != 3) throw new JazPFColorException ("JAZ Error: a color needs three components");
     for (i=0; i<3; i++)
       if (theColorComp[i] < 0 || theColorComp[i] > 255)
	 throw new JazPFColorException ("JAZ Error read wrong value in the "+i+"^ component of a color");
     return theColorComp;
   }

 // Method to parse a node coordinates
 private Point __ParseNodeCoord (String inLine) 
   throws JazPFNumericExc
   {
     int [] theNodeCoord = new int [2];
     Point thePoint = new Point();
     // We try to unfold the coordinates
     try {
       theNodeCoord = __ParseInteger (inLine);
       if (theNodeCoord.length < 2) throw new JazPFNumericExc ();
       // Only the first two tokens are used; extra tokens are ignored.
       thePoint.x = theNodeCoord[0];
       thePoint.y = theNodeCoord[1];
       return thePoint; 
     }
     catch (JazPFNumericExc inE){
       throw new JazPFNumericExc ("JAZ ERROR: read wrong value in a coordinate");
     } 
   }

 // A function to parse a line as a float
 private float __ParseWeight (String inLine) 
   throws JazPFNumericExc
   {
     Float theFloat = new Float(0);
      
      try {
	// Float.valueOf accepts forms like "2.5" or "1e3" and surrounding spaces.
	theFloat = Float.valueOf (inLine);
      }
      catch (Exception e){
	throw new JazPFNumericExc ("JAZ ERROR: read wrong value ");
      } 
      return theFloat.floatValue();
   }
}
