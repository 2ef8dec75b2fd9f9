/*
 * Loads a picture made of shapes from a line-based text format and hands each shape to subclass
 * hooks. Load reads a colour flag and a shape count, then lets _AddPictureElem prepare for that
 * many shapes. For each shape it reads a type line whose first character picks a hook that adds a
 * rectangle, line, oval or string at the current index. It then calls _LoadElement to read that
 * shape's own data from the same reader, so the add hook always runs before _LoadElement for the
 * same index and lines are consumed strictly in sequence.
 */
import java.io.BufferedReader;
import java.io.IOException;

public abstract class JazPALoadablePicture implements JazLoadableObject {
  /**
   * Parsed from the first line; Load only stores it, leaving it for subclass code to read.
   */
  protected boolean _vIsColored = false;
  /**
   * Shape count from the second line, passed to _AddPictureElem before any shape is read.
   */
  protected int _vNumberOfPictures;

  protected abstract void _LoadElement (BufferedReader inInputStream, int inIndex) throws JazPFLoadException;
  protected abstract void _AddRectAtIndex (int inIndex);
  protected abstract void _AddLineAtIndex (int inIndex);
  protected abstract void _AddOvalAtIndex (int inIndex);
  protected abstract void _AddStringAtIndex (int inIndex);
  protected abstract void _AddPictureElem (int inIndex);

  /*****************************************************************
   * MEMBER FUNCTION: Load
   * DESCRIPTION: load a picture through a BufferedReader
   *****************************************************************/
  public synchronized void Load (BufferedReader inInputStream) throws JazPFLoadException {
    String theInputLine= new String("");
    int i;
  
    try { theInputLine = _GetNextLine(inInputStream); }
    catch (JazPFLineEmptyExc exc) {
       throw new JazPFLoadException("JAZ WARNING: the color flag is null");
    } 
    
    try { _vIsColored = __ParseColor(theInputLine); }
    catch (JazPFColorException e) {
     throw new JazPFLoadException("JAZ WARNING: color flag is wrong");
    }

    // read the dimension pictures in the representation
    try { theInputLine = _GetNextLine(inInputStream); } 
    catch (JazPFLineEmptyExc exc) {
      throw new JazPFLoadException("JAZ WARNING: the number of pictures is null");
    }

    try { _vNumberOfPictures = __ParseInteger(theInputLine); }
    catch (JazPFNumericExc exc) {
      throw new JazPFLoadException("JAZ WARNING: the number of pictures is wrong");
    }
    
    _AddPictureElem(_vNumberOfPictures);

    // add and load the elements to the list
    for (i=0;i<_vNumberOfPictures;) {
      try { theInputLine = _GetNextLine(inInputStream); }
      catch (Exception e) {
        throw new JazPFDescriptionExc("JAZ ERROR: an object type is null");
      }
      // _GetNextLine never returns an empty string, so taking the first character cannot fail;
      // only that character is checked, so "Rect" and "R" both select a rectangle while "r" is
      // rejected.
      String theObj = theInputLine.substring(0,1);
      if (theObj.compareTo("R")!= 0 && theObj.compareTo("L")!=0 &&
        theObj.compareTo("O")!= 0 && theObj.compareTo("S")!=0 &&
        theObj.compareTo("P")!= 0) throw new JazPFDescriptionExc("JAZ ERROR: wrong type of object");  
      
  	  char theObjType = theObj.charAt(0);

  	  // 'P' passes the check above but has no case here, so no add hook runs and that index goes
  	  // straight to _LoadElement.
  	  switch (theObjType) {        // add the element matching the object type (line, rectangle, string, etc...)
        case ('R'): _AddRectAtIndex(i); 
        break;
  	 
        case ('L') : _AddLineAtIndex(i);
        break;
  	 
        case ('O') : _AddOvalAtIndex(i);
        break;
 
       case ('S') : _AddStringAtIndex(i);
       break;
     }
  	 
     try { _LoadElement(inInputStream,i); 
           i++; }
     catch (JazPFLoadException e) { throw e; }
  	  }
    }
  
  /*********************************************************************
   * MEMBER FUNCTION: _GetNextLine
   * DESCRIPTION: read the next line from inInputStream 
   *********************************************************************/
  protected String _GetNextLine (BufferedReader inInputStream) throws JazPFLineEmptyExc {
    String theInputLine = new String("");
    try { theInputLine=inInputStream.readLine(); }
    catch (IOException e) { }
    if (theInputLine == null || theInputLine.compareTo("") ==0)  throw new JazPFLineEmptyExc("JAZ ERROR: READ NULL STRING");
    
    return theInputLine;
  }

  /*********************************************************************
  * MEMBER FUNCTION: __ParseColor
  * DESCRIPTION: read in the line if a pictures are colored
  *********************************************************************/
  private boolean __ParseColor(String inLine) throws JazPFColorException {
    boolean theValue; 

    try {
        if (Integer.parseInt(inLine)==1) theValue= true;  
        else if (Integer.parseInt(inLine)==0) theValue= false; 
        else theValue= false; 
    }
    catch (Exception e) {
        throw new JazPFColorException("JAZ ERROR: the color flag is wrong"); 
    } 
  return theValue;
 }

  /*********************************************************************
  * MEMBER FUNCTION: __ParseInteger
  * DESCRIPTION: read in the line a generic integer
  *********************************************************************/
  private int __ParseInteger(String inLine) throws JazPFNumericExc {
    int theValue;
    try { theValue=Integer.parseInt(inLine); return (theValue); }
    catch (Exception e) { throw new JazPFNumericExc("JAZ ERROR: read wrong value "); }
  }

  }
