/*
 * Loads a linked list of text elements, each optionally coloured, from a line-based text format.
 * Load reads a colour flag line, then an element count, then for each element a content line and,
 * when the flag is 1, a colour line of space-separated red, green and blue values. The first
 * element is written into this object itself. Each later element is built by the subclass's
 * AddElem and linked after the previous node with SetNext. Every read goes through _GetNextLine,
 * and Load rewraps each read or parse failure as JazPFLoadException.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

public abstract class JazPALoadableList extends JazPList implements JazLoadableObject {

  /**
   * Set by Load from the first line; when false no colour lines are read and every element keeps
   * the default white.
   */
  protected boolean _vIsColored = false;

  /**
   * Must create a new node holding the content and colour; Load takes the returned node as the new
   * tail and sets its next link only when another element follows.
   */
  public abstract JazPList AddElem (Object inElem,Color inColor);

  public JazPALoadableList() { }

  // Constructor
  public JazPALoadableList (Object inElem, Color inColor) {
    super (inElem,inColor);
  }

  public Color GetColor() { return _vColor; }

  /**
   * Casts the stored element to String; Load always stores Strings, but an element set any other
   * way must also be a String or the cast fails.
   */
  public String GetContent() {
    return (String)GetElement();
  }

  public void SetColor (Color inColor) { _vColor = inColor; }

  /*****************************************************************
   * MEMBER FUNCTION: Load
   * DESCRIPTION: load a List through a BufferedReader
   *****************************************************************/
  public synchronized void Load (BufferedReader inInputStream) throws JazPFLoadException {
    String theContent = new String("");
    int[] theColor = {255,255,255};   // the Java white is default 
    String theInputLine= new String(""); 
    int i; 
     	

    // read if the elements are colored
    try { theInputLine=_GetNextLine(inInputStream); }
    catch (JazPFLineEmptyExc exc) {
      throw new JazPFLoadException("JAZ WARNING: the color flag is null");
    }

    try { _vIsColored = __ParseColor(theInputLine); }
    catch (JazPFColorException e) {
      throw new JazPFLoadException("JAZ WARNING: the color flag is wrong"); 
    }

    // read the number of elements to insert in the list
    try { theInputLine=_GetNextLine(inInputStream); }
    catch (JazPFLineEmptyExc exc) {
       throw new JazPFLoadException("JAZ WARNING: the number of elements is null");
    }
    int theNumberOfElements;
    try { theNumberOfElements=__ParseInteger(theInputLine); theInputLine="";}
    catch (JazPFNumericExc exc) {
       throw new JazPFLoadException("JAZ WARNING: the number of elements is wrong");
    }

    // read the first element
    try { theInputLine=_GetNextLine(inInputStream); }
    catch (JazPFLineEmptyExc exc) {
       throw new JazPFLoadException("JAZ WARNING: the element contents is null");   
    }
    // The head node always receives the first element, so one content line is read even when the
    // count is 0 or less.
    theContent = new String(theInputLine);

    // read element color if its necessary 
    if (_vIsColored) {  
       try { theInputLine=_GetNextLine(inInputStream); }
       catch (JazPFLineEmptyExc exc) {
         throw new JazPFLoadException("JAZ WARNING: the color is null");
       }
       try { theColor = __ParseElemColor(theInputLine); } 
       catch (JazPFColorException e) {
         throw new JazPFLoadException("JAZ WARNING: the color is wrong");      
       }
    }

    // set contents and color to the list
    JazPList thePrev = this;
    SetElement(theContent);
    SetColor( new Color(theColor[0],theColor[1],theColor[2]) );
    // add the rest of the elements 
    for (i=0;i<theNumberOfElements-1;i++) {
      theInputLine=""; 
  	  try { theInputLine=_GetNextLine(inInputStream); } 
      catch (JazPFLineEmptyExc exc) {
         throw new JazPFLoadException("JAZ WARNING: the element contents is null"); 
      }
	  theContent = theInputLine;
	  
      // read the element color if it is colored
      if (_vIsColored) {
        try { theInputLine=_GetNextLine(inInputStream); }
        catch (JazPFLineEmptyExc exc) {
        throw new JazPFLoadException("JAZ WARNING: the color is null");
        }
        try { theColor = __ParseElemColor(theInputLine); }
        catch (JazPFColorException e) {
          throw new JazPFLoadException("JAZ WARNING: the color is wrong");
        }
      }
    
	  // Each node gets a fresh Color from the latest parsed components; with the flag at 0
	  // theColor is never reassigned, so these stay 255, 255, 255.
	  thePrev.SetNext(AddElem(theContent,new Color(theColor[0],theColor[1],theColor[2])));
	  thePrev = thePrev.GetNext();
    }     
  }

  /*********************************************************************
   * MEMBER FUNCTION: _GetNextLine
   * DESCRIPTION: read the next line from inInputStream 
   *********************************************************************/
  protected String _GetNextLine (BufferedReader inInputStream) throws JazPFLineEmptyExc {
    String theInputLine = new String("");
    // A read IOException is swallowed and leaves the empty initial string, so it is reported the
    // same way as end of stream (null) or a blank line.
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
       // Only 1 turns colouring on; 0 and any other integer turn it off, and text that is not an
       // integer throws JazPFColorException.
       if (Integer.parseInt(inLine)==1) theValue= true;  
       else if (Integer.parseInt(inLine)==0) theValue= false; 
       else theValue= false; 
    }
    catch (Exception e) {
      throw new JazPFColorException("JAZ ERROR: the color flag is wrong"); 
    } 
    return theValue;
  }

  /*************************************************************************
  * MEMBER FUNCTION: __ParseInteger
  * DESCRIPTION: read in the line a generic integer
  ************************************************************************/
  private int __ParseInteger(String inLine) throws JazPFNumericExc {
    int theValue;
    try { theValue=Integer.parseInt(inLine); return (theValue); }
    catch (Exception e) {
      throw new JazPFNumericExc("JAZ ERROR: read wrong value ");
    }
    
  }

  /**************************************************************************
  * MEMBER FUNCTION: __ParseElemColor
  * DESCRIPTION: read the element Red,Green,Blue color components
  *************************************************************************/
  private int[] __ParseElemColor (String inLine) throws JazPFColorException {
    String theString;
    int i=0;

    // Splits on whitespace and sizes the array by the token count, so "255 0 128" gives {255, 0,
    // 128}; Load reads indices 0 to 2 and leaves values outside 0 to 255 to the Color constructor,
    // which throws IllegalArgumentException for them.
    StringTokenizer theToken = new StringTokenizer(inLine);
    int theColorComp[] = new int[theToken.countTokens()];
    while (theToken.hasMoreTokens()) { 
      try { theString = theToken.nextToken(); theColorComp[i] = Integer.parseInt(theString);i++;}
      
      catch (Exception e) {
		// i is the zero-based index of the failing token, since it is incremented only after a
		// successful parse.
		throw new JazPFColorException("JAZ Error read wrong value in the "+(i)+"^ component of a color");
      }     
    }
    return theColorComp;
  }
}
