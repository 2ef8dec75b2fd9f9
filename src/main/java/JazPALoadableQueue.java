/*
 * Loads a queue of text elements, each optionally coloured, from a line-based text format and
 * gives indexed read access to its entries. Load reads a colour flag line and a count line, then
 * for each element a content line and, when the flag is 1, a colour line of red, green and blue
 * values. Each content and colour pair is passed to the subclass's AddElem. The index accessors
 * read _vQueue directly and cast each entry to JazPQueueElement, so anything stored there must be
 * of that type.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

public abstract class JazPALoadableQueue extends JazPQueue implements JazLoadableObject { 

  /**
   * Set by Load from the colour flag line; while false, no colour lines are read.
   */
  protected boolean _vIsColored = false;

  /**
   * Called once per loaded element, in file order; where the element lands in the queue is up to
   * the subclass.
   */
  public abstract  void AddElem (String inContent,Color inColor);

  // return the element at position index 
  public JazPQueueElement GetElementAtIndex (int inIndex) {
    return (JazPQueueElement)_vQueue.elementAt(inIndex);
  }

  public String GetContentAtIndex (int inIndex) {
    JazPQueueElement theElem = GetElementAtIndex(inIndex); 
    // The content is cast to String, which matches what Load passes to AddElem.
    return (String)theElem._GetContent();
  }
	
  public Color GetColorAtIndex (int inIndex) {
    JazPQueueElement theElem = GetElementAtIndex(inIndex); 
    return theElem._GetColor();
  }
	
	
   public synchronized void Load (BufferedReader inInputStream) throws JazPFLoadException {
    String theContent = new String(""); 
    String theInputLine = new String (""); 
    int[] theColor = {255,255,255};      // default color ( Java white color)
  	
    
    try { theInputLine = _GetNextLine(inInputStream); }
    catch (JazPFLineEmptyExc exc) { throw new JazPFLoadException("JAZ WARNING: the color flag is null"); }
    
    try { _vIsColored = __ParseColor(theInputLine); }
    catch (JazPFColorException e) { throw new JazPFLoadException("JAZ WARNING: the color flag is wrong"); }
    
    // read number of elements to be entered
    try { theInputLine = _GetNextLine(inInputStream); }
    catch (JazPFLineEmptyExc exc) { throw new JazPFLoadException("JAZ WARNING: the number of elements is null"); }
    
    int theNumberOfElements;
    try { theNumberOfElements = __ParseInteger(theInputLine); }
    catch (JazPFNumericExc exc) { throw new JazPFLoadException("JAZ WARNING: the number of elements is wrong"); }  
     
    // enter the elements of the queue
    for (int i=0; i<theNumberOfElements;i++) {
      theInputLine= "";
      try { theInputLine = _GetNextLine(inInputStream); } 
      catch (JazPFLineEmptyExc exc) { throw new JazPFLoadException("JAZ WARNING: the element contents is null"); }
      theContent = new String(theInputLine);
      
      // read the element color if it is colored
     
      
      if (_vIsColored) {
        try { theInputLine = _GetNextLine(inInputStream); }
        catch (JazPFLineEmptyExc exc) { throw new JazPFLoadException("JAZ WARNING: the color is null"); }
        
        try { theColor = __ParseElemColor(theInputLine); }
        catch (JazPFColorException e) { throw new JazPFLoadException("JAZ WARNING: the color is wrong"); }
      }
      // A fresh Color is built for each element; components outside 0 to 255 make the Color
      // constructor throw IllegalArgumentException, which Load does not wrap.
      AddElem(theContent,new Color(theColor[0],theColor[1],theColor[2]));
    }
  } 
  
  
  
  
  /**************************************************************************************
    * MEMBER FUNCTION: _GetNextLine
    * DESCRIPTION: read the next line from inInputStream 
    **************************************************************************************/
   protected String _GetNextLine (BufferedReader inInputStream) throws JazPFLineEmptyExc {
     String theInputLine = new String("");
     // An IOException leaves the initial empty string, so a read error, a blank line and end of
     // stream all raise JazPFLineEmptyExc.
     try { theInputLine=inInputStream.readLine(); }
     catch (IOException e) { }
     if (theInputLine == null || theInputLine.compareTo("") ==0)  throw new JazPFLineEmptyExc("JAZ ERROR: READ NULL STRING");
     
     return theInputLine;
   }

  /*************************************************************************
   * MEMBER FUNCTION: __ParseColor
   * DESCRIPTION: read in the line if a pictures are colored
   ************************************************************************/
   private boolean __ParseColor(String inLine) throws JazPFColorException {
     boolean theValue; 
 
     try {
   	   // 1 means coloured; 0 and every other integer mean uncoloured; non-numeric text throws
   	   // JazPFColorException.
   	   if (Integer.parseInt(inLine)==1) theValue= true;  
   	   else if (Integer.parseInt(inLine)==0) theValue= false; 
   	   else theValue= false; 
     }
     catch (Exception e) { throw new JazPFColorException("JAZ ERROR: the color flag is wrong"); } 

   return theValue;
  }

  /*************************************************************************
   * MEMBER FUNCTION: __ParseInteger
   * DESCRIPTION: read in the line a generic integer
   ************************************************************************/
   private int __ParseInteger(String inLine) throws JazPFNumericExc {
     int theValue;
     		
     try { theValue=Integer.parseInt(inLine); return (theValue); }
     catch (Exception e) { throw new JazPFNumericExc("JAZ ERROR: read wrong value "); }
     
    }

   /**************************************************************************
     * MEMBER FUNCTION: __ParseElemColor
     * DESCRIPTION: read the element Red,Green,Blue color components
     *************************************************************************/
    private int[] __ParseElemColor (String inLine) throws JazPFColorException{
      String theString;
      int i=0;
      
      // Each whitespace-separated token becomes one component, e.g. "0 128 255" gives {0, 128,
      // 255}; the array length follows the token count and Load reads only the first three.
      StringTokenizer theToken = new StringTokenizer(inLine);
      int theColorComp[] = new int[theToken.countTokens()];
      while (theToken.hasMoreTokens()) {   
      	try { theString = theToken.nextToken(); theColorComp[i] = Integer.parseInt(theString);i++;}
      	
      	catch (Exception e) {
	      throw new JazPFColorException("JAZ Error read wrong value in the "+(i)+"^ component of a color");
	  }     
      }
    
    return theColorComp;
	}
  
  }
