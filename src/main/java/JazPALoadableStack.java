/*
 * Loads a stack of text elements, each optionally coloured, from a line-based text format and
 * gives indexed access to the stored entries. Load reads a colour flag and a count, then per
 * element a content line and, when coloured, a colour line, handing each pair to the subclass's
 * AddElem in file order. Its colour parser checks that a colour has exactly three components, each
 * in the 0 to 255 range, before Load builds any Color from them.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;

public abstract class JazPALoadableStack extends JazPStack implements JazLoadableObject {

  /**
   * Filled by Load from the first line; when false, every element is added with white.
   */
  protected boolean _vIsColored = false;

  /**
   * Receives elements in file order; which one ends up on top depends on how the subclass stores
   * them.
   */
  public abstract void AddElem (String inContent,Color inColor);


  /**
   * Casts the entry at inIndex of _vStack, so every stored entry must be a JazPStackElement.
   */
  public JazPStackElement GetElementAtIndex (int inIndex) {
    return (JazPStackElement)_vStack.elementAt(inIndex);
  }

  public String GetContentAtIndex (int inIndex) {
    JazPStackElement theElem = GetElementAtIndex(inIndex);
    return (String)theElem._GetContent();
  }

  public Color GetColorAtIndex (int inIndex) {
    JazPStackElement theElem = GetElementAtIndex(inIndex);
    return theElem._GetColor();
  }

  public synchronized void Load (BufferedReader inInputStream) throws JazPFLoadException {
    String theContent = new String(""); 
    String theInputLine = new String (""); 
    int[] theColor = {255,255,255};      // default color ( Java white color)
      
    // read color flag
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
        
    // A count of 0 or less runs no iterations and adds nothing.
    for (int i=0; i<theNumberOfElements;i++) {
      theInputLine= "";
      try { theInputLine = _GetNextLine(inInputStream); }
      catch (JazPFLineEmptyExc exc) { throw new JazPFLoadException("JAZ WARNING: the element content is null"); }
      
      theContent =new String(theInputLine);   
         
      // read the element's color if it is colored
      if (_vIsColored) {
        try { theInputLine = _GetNextLine(inInputStream); }
        catch (JazPFLineEmptyExc exc) { throw new JazPFLoadException("JAZ WARNING: the color is null"); }
        
        try { theColor = __ParseElemColor(theInputLine); }
        catch (JazPFColorException e) { throw new JazPFLoadException("JAZ WARNING: the color is wrong"); }
      }
      // When uncoloured, theColor keeps 255, 255, 255 from its initialisation, so all elements are
      // white.
      AddElem(theContent,new Color(theColor[0],theColor[1],theColor[2]));
     }
  }

   /**************************************************************************************
    * MEMBER FUNCTION: _GetNextLine
    * DESCRIPTION: read the next line from inInputStream 
    **************************************************************************************/
   protected String _GetNextLine (BufferedReader inInputStream) throws JazPFLineEmptyExc {
     String theInputLine = new String("");
     // A swallowed IOException leaves the empty initial value, which the check below reports like
     // a blank line or end of stream.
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
         // Only the integer 1 enables colour; any other integer disables it, and non-numbers throw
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
   private int __ParseInteger(String inLine)  throws JazPFNumericExc {
     int theValue;
     
     // parseInt rejects surrounding spaces and non-digits, so " 5" or "five" fails with
     // JazPFNumericExc.
     try { theValue=Integer.parseInt(inLine); return (theValue); }
     catch (Exception e) { throw new JazPFNumericExc("JAZ ERROR: read wrong value "); }
      
   }

   /**************************************************************************
     * MEMBER FUNCTION: __ParseElemColor
     * DESCRIPTION: read the element Red,Green,Blue color components
     *************************************************************************/
    private int[] __ParseElemColor (String inLine)  throws JazPFColorException{
      String theString;
      int i=0;
      
      StringTokenizer theToken = new StringTokenizer(inLine);
      int theColorComp[] = new int[theToken.countTokens()];
      while (theToken.hasMoreTokens()) {   
      	// i counts successfully parsed tokens, so the message names the zero-based position of the
      	// bad one.
      	try { theString = theToken.nextToken(); theColorComp[i] = Integer.parseInt(theString);i++;}
      	catch (Exception e) {
      	  throw new JazPFColorException("JAZ Error read wrong value in the "+(i)+"^ component of a color");
      	}     
      }
      // Exactly three components, each from 0 to 255
      if (theColorComp.length != 3) throw new JazPFColorException ("JAZ Error: a color needs three components");
      // After the length check indices 0 to 2 exist; e.g. "0 128 300" fails at component 2, while
      // "0 128 255" is returned as {0, 128, 255}.
      for (i=0; i<3; i++)
        if (theColorComp[i] < 0 || theColorComp[i] > 255)
          throw new JazPFColorException ("JAZ Error read wrong value in the "+i+"^ component of a color");
       return theColorComp;
    }
}
