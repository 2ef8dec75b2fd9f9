import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Array loaded from text lines: color flag, rows, columns, element count, then for each element
 * row, column, content and an optional color.
 */
public abstract class JazPALoadableArray implements JazLoadableObject
{
  // FIELDS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|-Flag for the color
  protected boolean _vIsColored = false;
  //|- Number of rows
  protected int _vNumberOfRows;
  //|- Number of columns
  protected int _vNumberOfColumns;
  //|- Index for rows and columns in order to update the elements.
  protected Vector _vIndex = new Vector ();
  
  // METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  // Method to add elements 
  protected abstract void _AddElem (int inRow, int inColumn);
  // Method to set the contents
  protected abstract void _SetElem (int inRow, int inColumn, 
				    Object inContents, Color inColor);
     
    //|- Load method
  public synchronized void Load (BufferedReader inInputStream) 
    throws JazPFLoadException
    {
      // Every read must return a non-empty line, so a blank line anywhere ends the load with an
      // error.
      String theInputLine = new String("");
      // White is the default when uncolored; once colored, the last parsed color is kept until the
      // next one.
      int [] theColor= {255, 255, 255};

      // We try to read the color flag
      try {
	theInputLine = _GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the color flag is null");
      }
        

      // We parse the color flag
      try {
	// Only 1 means colored; any other integer means uncolored, and a non-integer line is an error.
	_vIsColored = __ParseColor (theInputLine);
      }
      catch (JazPFColorException inE){
	throw new JazPFLoadException ("JAZ WARNING: color flag is wrong");
      }

      // We try to get the number of rows
      try {
	theInputLine = _GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the number of rows is null");
      }
        

      // We parse the number of rows
      try {
	_vNumberOfRows = __ParseInteger (theInputLine);
      }
      catch (JazPFNumericExc inE){
	throw new JazPFLoadException ("JAZ WARNING: the number of rows is wrong");
      }

      // We try to get the number of columns
      try {
	theInputLine = _GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the number of columns is null");
      }
        

      // We parse the number of columns
      try {
	_vNumberOfColumns = __ParseInteger (theInputLine);
      }
      catch (JazPFNumericExc inE){
	throw new JazPFLoadException ("JAZ WARNING: the number of columns is wrong");
      }
     
      // We try to get the number of elemPictures
      try {
	theInputLine = _GetNextLine (inInputStream);
      }
      catch (JazPFLineEmptyExc inE) {
	throw new JazPFLoadException ("JAZ WARNING: the number of elements is null");
      }
        

      // We parse the number of elements
      int theNumberOfElements;
      try {
	theNumberOfElements = __ParseInteger (theInputLine);
      }
      catch (JazPFNumericExc inE){
	throw new JazPFLoadException ("JAZ WARNING: the number of elements is wrong");
      }

      // We add the array.
      _AddElem (_vNumberOfRows, _vNumberOfColumns);

      // We add the elemPictures
      for (int i=0; i< theNumberOfElements; i++) {
	int theRowIndex;
	int theColumnIndex;
	String theContent;
       
	// Loading the row index
	theInputLine = "";
	try {
	  theInputLine = _GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the row index is null");
	}

	// We parse the row index
	try {
	  theRowIndex = __ParseInteger (theInputLine);
	}
	catch (JazPFNumericExc inE){
	  throw new JazPFLoadException ("JAZ WARNING: the row index is wrong");
	} 
        // The index list grows as row, column pairs in file order and is never cleared between
        // loads.
        _vIndex.addElement (new Integer (theRowIndex));
 
	// Loading the column index
	try {
	  theInputLine = _GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the column index is null");
	}
        
	// We parse the column index
	try {
	  theColumnIndex = __ParseInteger (theInputLine);
	}
	catch (JazPFNumericExc inE){
	  throw new JazPFLoadException ("JAZ WARNING: the column index is wrong");
	} 
        _vIndex.addElement (new Integer (theColumnIndex));
      
	// Loading the contents
	theInputLine = "";
	try {
	  theInputLine = _GetNextLine (inInputStream);
	}
	catch (JazPFLineEmptyExc inE) {
	  throw new JazPFLoadException ("JAZ WARNING: the element contents is null");
	}
        // Content is kept as raw text with no parsing.
        theContent = new String (theInputLine);

	// Loading the color if necessary
	if (_vIsColored) {
	  try {
	    theInputLine = _GetNextLine (inInputStream);
	  }
	  catch (JazPFLineEmptyExc inE) {
	    throw new JazPFLoadException ("JAZ WARNING: the color is null");
	  }
    
	  // We parse the color of the element
	  try {
	    theColor = __ParseElemColor (theInputLine);
	  }
	  catch (JazPFColorException inE){
	    throw new JazPFLoadException ("JAZ WARNING: the color of the element is wrong");
	  }
	}
       
    // Now we put correctly the elementPicture in the Array
    _SetElem (theRowIndex, theColumnIndex, 
	      theContent, 
	      new Color (theColor[0], theColor[1], theColor[2]));
      }
      
    }

  // Method to get a nextline.
  protected String _GetNextLine (BufferedReader inInputStream) 
    throws JazPFLineEmptyExc
    {
      String theInputLine  = new String("");

      // We tru to read the input 
      try {
	// A read error is treated as an empty line, so it shows as the same "null" load error.
	theInputLine = inInputStream.readLine();
      }
      catch (IOException inExc){}

      // Is it empty (or the end of the stream) or not
      if (theInputLine == null || theInputLine.compareTo ("") == 0) {
	throw new JazPFLineEmptyExc("JAZ ERROR: READ NULL STRING");
      }

      // Return it
      return theInputLine;		    
    }
  
  // Method to parse a flag
  private boolean __ParseColor (String inLine) throws JazPFColorException
    {
  
      try {
	// A non-numeric line throws, so only valid integers reach the 0 or 1 test.
	if (Integer.parseInt (inLine)==1)
	  return true;
	else if (Integer.parseInt(inLine)==0)
	  return false;
	else 
	  return false;
      }
      catch (Exception e){
	throw new JazPFColorException ("JAZ ERROR: the color flag is wrong");
      }
    }
  
  // A function to parse a line as an int
  private int __ParseInteger (String inLine) 
    throws JazPFNumericExc
    {
      
      try {
	// Leading or trailing spaces make parseInt fail, so "3 " is rejected.
	return Integer.parseInt (inLine);
      }
      catch (Exception e){
	throw new JazPFNumericExc ("JAZ ERROR: read wrong value ");
      } 
    }
  
  private int [] __ParseElemColor (String inLine) throws JazPFColorException
    {
      StringTokenizer theToken  = new StringTokenizer (inLine);
      // The array is sized to the token count, so "10 20 30" gives three components.
      int [] theColorComp = new int [theToken.countTokens()];
      int i=0;
            
      // We fill the colors components
      while (theToken.hasMoreTokens()) {
	try {
	  // On failure, i is the zero-based position of the bad token.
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
}
