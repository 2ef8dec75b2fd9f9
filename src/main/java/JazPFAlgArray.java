/*
 * Holds a grid of cells for algorithm snapshots, each cell carrying a content object (read back as
 * a String) and a color. Alongside the grid, the inherited _vIndex vector records flattened (row,
 * column) pairs, one pair per write through AddThisElem or the copy methods. Save writes exactly
 * those pairs, so a cell that was never written that way is not saved. CreateArray must run before
 * any cell access, and every loop is bounded by the row and column counts rather than the Java
 * array length. The remove methods shift cells and renumber the recorded pairs together, while
 * ToPicture, ToGraph and ToCharArray build derived views of one row or of a single row or column.
 */
import java.awt.Color;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.Vector;

public final class JazPFAlgArray extends JazPALoadableArray
	implements JazAlgObject {
	
	/**
	 * Physical grid. After RemoveRow or RemoveColumn it can be larger than the logical counts, and
	 * each cell also stores its own row and column, which the moving methods reset to match its
	 * slot.
	 */
	private JazPFAlgArrayElem[][] __vArray;

	//RF.
	
	public boolean IsColored() {
		return(_vIsColored);	
	}
	
	public int GetRows() {
		return(_vNumberOfRows);
	}
	
	public int GetColumns() {
		return(_vNumberOfColumns);
	}
	
	public int GetIntValue(int inRow, int inCol) {
		// Content must be a String holding a decimal integer: any other object throws
		// ClassCastException, and unparsable text throws NumberFormatException.
		Object theObject = __vArray[inRow][inCol]._GetElemContent();	
    	Integer theInteger = new Integer((String) theObject);
    	return (theInteger.intValue());
	}
	
	public float GetFloatValue(int inRow, int inCol) {
		Object theObject = __vArray[inRow][inCol]._GetElemContent();	
		Float theFloat = new Float((String) theObject);	
		return (theFloat.floatValue());
	}
	
	public String GetContent(int inRow, int inCol) {
		return ((String) __vArray[inRow][inCol]._GetElemContent());
	}
	
	public Color GetColorOfElement(int inRow, int inColumn) {
		return (__vArray[inRow][inColumn]._GetColor());
	}
	
	private Vector __GetElements() {
		return(_vIndex);
	}
	
	//WF.

	public void SetColumns(int inNumColumns) {
		_vNumberOfColumns = inNumColumns;
	}
	
	public void SetRows(int inNumRows) {
		_vNumberOfRows = inNumRows;
	}
	
	public void SetColored(boolean inColored) {
		_vIsColored = inColored;	
	}
	
	public void SetColorOfElement(int inRow, int inColumn, Color inColor) {
		__vArray[inRow][inColumn]._SetColor(inColor);
	}
	
	public void SetColorOfAllElements(Color inColor) {
   		for (int i=0; i<GetRows(); i++) 
    		for (int j=0; j<GetColumns(); j++) {
    	 		__vArray[i][j]._SetColor(inColor);
    		}
    }
    
    public void SetColorOfInterval(int inRow, int inLeft, int inRight, Color inColor) {
    	// Both bounds are inclusive; for example, inLeft 2 and inRight 4 color columns 2, 3 and 4.
    	for (int i=inLeft; i<=inRight; i++)
    		__vArray[inRow][i]._SetColor(inColor);
    }
        
    public void SetColorOfColInterval(int inColumn, int inUp, int inDown, Color inColor) {
    	for (int i=inUp; i<=inDown; i++)
    		__vArray[i][inColumn]._SetColor(inColor);
    }
	
	public void SetContent(int inRow, int inColumn, Object inElemContent) {
		__vArray[inRow][inColumn]._SetContent(inElemContent);	
	}
		
	//Protected.
	
	protected void _SetElem(int inRow, int inColumn, Object inContent, Color inColor) {
		// Replaces the cell object rather than mutating it, and records nothing in _vIndex;
		// AddThisElem adds that bookkeeping.
		__vArray[inRow][inColumn] = new JazPFAlgArrayElem(inRow, inColumn, inContent, inColor);
	}
	
  
  /**
   * Load array from file.
   */
   public void Load(String inString) throws JazPFLoadException {

        JazPFiles files = new JazPFiles();
        BufferedReader inputStream;
        try {
        	// Any failure while opening, of whatever type, is reported as JazPFLoadException.
        	inputStream = files._InitInputStream(files._OpenLocalInputFile(inString, "*.txt"));
       	}catch (Exception e) {
        	throw new JazPFLoadException();
        }   
        
        String theFlag = new String();
        if (inputStream != null) {
            theFlag = _GetNextLine(inputStream);
            // Only a first line of "1" loads the remaining content through the reader overload;
            // otherwise the stream is closed and the array is left unchanged without an error.
            if (theFlag.compareTo("1") == 0) {
            	try{
                	this.Load(inputStream);
                }catch(JazPFLoadException e) {
                	throw (e);
                }finally {
                	// Closes the stream whether loading succeeds or throws.
                	files._CloseInputStream(inputStream);
                }
            }   
            else files._CloseInputStream(inputStream);
            return;
        }else throw new JazPFLoadException();
   }
  
	//public.
	
	public void AddThisElem(int inRow, int inColumn, Object inContent, Color inColor) {
		_SetElem(inRow, inColumn, inContent, inColor);		
		__ModIndexNotNull(inRow, inColumn);
	}
	
	public void AddThisElem(int inRow, int inColumn, Object inContent) {
		_SetElem(inRow, inColumn, inContent, Color.white);	
		__ModIndexNotNull(inRow, inColumn);
	}
		
	public void SwapElem(int inRow1, int inColumn1, int inRow2, int inColumn2) {
		JazPFAlgArrayElem theTemp = __vArray[inRow1][inColumn1];
		__vArray[inRow1][inColumn1] = __vArray[inRow2][inColumn2];
		__vArray[inRow2][inColumn2] = theTemp;
		// The cell objects themselves move, so their stored coordinates are reset to the new
		// slots; the pairs in _vIndex are positions and need no change.
		__vArray[inRow1][inColumn1]._SetRow(inRow1);
		__vArray[inRow2][inColumn2]._SetRow(inRow2);
		__vArray[inRow1][inColumn1]._SetColumn(inColumn1);
		__vArray[inRow2][inColumn2]._SetColumn(inColumn2);
	}
	
	public JazPFAlgPicture ToPicture(int inRow, int inWidth, int inScale) {
		
		JazPFAlgPicture thePicture = new JazPFAlgPicture(true);
		
		int theXStart = 10;
		int theXDistance=10;
		
		for (int i=0; i<this.GetColumns(); i++) {
			thePicture.AddRect();
			// Bars are spaced 10 apart after a left margin of 10; for example, width 30 puts
			// column 2 at 10 + 20 + 60 = 90.
			int theXCoord = theXStart+ (i*theXDistance) +(i*inWidth);
			// Each bar starts at y 20, and its height is the cell's integer value times inScale,
			// so every cell in the row must hold an integer.
			int[] theDim ={theXCoord, 20, inWidth, (GetIntValue(inRow, i))*inScale};
			thePicture.SetPictureElem(" ", Color.gray, theDim);
		}
		
		return (thePicture);
	
	}
	
	public JazPFAlgGraph ToGraph(int inRow) {
		
		JazPFAlgGraph theGraph = new JazPFAlgGraph();
		Point theStartPoint = new Point();
		Point theEndPoint = new Point();
		theGraph.SetIsColored(true);
		theGraph.SetIsLabeled(true);
		
		for(int i=0; i< this.GetColumns(); i++) {
			String theLabel = GetContent(inRow, i);
			Point thePoint = new Point(50+ i*20, 50+i*20);
			theGraph.AddNode(thePoint, Color.white, 0.0F, theLabel);
		}
		
		// Links node i to nodes 2i+1 and 2i+2, laid out like a binary heap; with 5 columns, i runs
		// 0 and 1, giving edges 0→1, 0→2, 1→3 and 1→4. Edges are given by the node positions set
		// above.
		for (int i=0; i< this.GetColumns()/2; i++) {
			theStartPoint.setLocation(50+ i*20, 50+i*20);
			theEndPoint.setLocation(50+ (2*i+1)*20, 50+(2*i+1)*20);
			theGraph.AddEdge(theStartPoint, theEndPoint, Color.black, 0.0F, " ");
			if (2*i+2< this.GetColumns()) {
				theEndPoint.setLocation(50+ (2*i+2)*20, 50+(2*i+2)*20);
				theGraph.AddEdge(theStartPoint, theEndPoint, Color.black, 0.0F, " ");
			}
		}
		
		return(theGraph);
		
	}

	protected void _AddElem(int inRows, int inColumns) {
		
		// Every slot gets a blank element, so later setters never meet null. The counts and
		// _vIndex are left for the caller to set.
		JazPFAlgArrayElem[][] theArray = new JazPFAlgArrayElem[inRows][inColumns];
		for (int i=0; i<inRows; i++) 
			for (int j=0; j<inColumns; j++)
				theArray[i][j] = new JazPFAlgArrayElem();
		__vArray = theArray;	
	
	}

	public void CreateArray(int inRows, int inColumns, boolean inIsColored) {
		
		_AddElem(inRows, inColumns);
		SetRows(inRows);
		SetColumns(inColumns);
		SetColored(inIsColored);
		
	}
	
	public void AddNewColumns(int inColumn) {
	
		int theRows = GetRows();
		int theColumns = GetColumns();
		// Existing cells carry over by reference. The new columns get blank elements that stay out
		// of _vIndex until they are written.
		JazPFAlgArrayElem[][] theArray = new JazPFAlgArrayElem[theRows][theColumns + inColumn];
		
		for (int i=0; i<theRows; i++) {
			for (int j=0; j<theColumns; j++) {
				theArray[i][j] = new JazPFAlgArrayElem();
				theArray[i][j] = __vArray[i][j];
			}
			for (int k=theColumns; k<(theColumns + inColumn); k++) 
				theArray[i][k] = new JazPFAlgArrayElem();
	}	
		__vArray = theArray;
		_vNumberOfColumns = theColumns + inColumn;
	
	}
	
	public void CopyArrayinRow(JazPFAlgArray inArrayToCopy, int inCopiedRow) {
	
		int theColumns = GetColumns();
		for (int j=0; j<theColumns; j++) {
			// Updates this array's existing cells in place from row 0 of the source, over this
			// array's column count, so the source needs at least that many columns.
			JazPFAlgArrayElem theElem = __vArray[inCopiedRow][j];
			theElem._SetColumn(j);
			theElem._SetRow(inCopiedRow);
			theElem._SetColor(inArrayToCopy.GetColorOfElement(0, j));
			theElem._SetContent(inArrayToCopy.GetContent(0, j));
			__ModIndexNotNull(inCopiedRow, j);
		}
		
	}	
	
	public void CopyRowinRow(int inRowToCopy, int inCopiedRow) {
		
		int theColumns = GetColumns();
		for (int j=0; j<theColumns; j++) {
			JazPFAlgArrayElem theElem = __vArray[inCopiedRow][j];
			theElem._SetColumn(j);
			theElem._SetRow(inCopiedRow);
			theElem._SetColor(__vArray[inRowToCopy][j]._GetColor());
			theElem._SetContent(__vArray[inRowToCopy][j]._GetElemContent());
			__ModIndexNotNull(inCopiedRow, j);
		}
	
	}
	
	public void CopyIntervalinInterval(int inRowToCopy, int inLeftToCopy, int inCopiedRow, int inCopiedLeft, int inLength) {
		
		// Copies left to right in place. If source and target overlap in one row with the target
		// further right, later reads see copied values: source 0, target 1, length 3 puts the old
		// cell 0 value into cells 1, 2 and 3.
		for (int j=0; j< inLength; j++) {
			JazPFAlgArrayElem theElem = __vArray[inCopiedRow][inCopiedLeft+j];
			theElem._SetColumn(inCopiedLeft+ j);
			theElem._SetRow(inCopiedRow);
			theElem._SetColor(__vArray[inRowToCopy][inLeftToCopy+j]._GetColor());
			theElem._SetContent(__vArray[inRowToCopy][inLeftToCopy+j]._GetElemContent());
			__ModIndexNotNull(inCopiedRow, inCopiedLeft+j);
		}
		
	}
	
	public int GetIntMaxValueInRow(int inRow) {
		
		// The maximum starts at 0, so a row of only negative values, or an empty row, yields 0.
		int theMax=0;
		for (int j=0; j< this.GetColumns(); j++) {
			int theValue = GetIntValue(inRow, j);
			if (theMax<theValue) theMax=theValue;
		}
		return (theMax);
		
	} 
	
	public int GetIntMaxValueInCol(int inCol) {
		
		int theMax=0;
		for (int j=0; j<this.GetRows(); j++) {
			int theValue = GetIntValue(j, inCol);
			if (theMax<theValue) theMax=theValue;
		}
		return (theMax);	
	}
	
	public String GetMaxStringInRow(int inRow) {
		
		String theMax="";
		for (int j=0; j<_vNumberOfColumns; j++) {
			String theValue = GetContent(inRow,j);
			// Comparison is lexicographic through String.compareTo, not numeric: "9" beats "10".
			if (theMax.compareTo(theValue)<0) theMax=theValue;
		}
		return (theMax);
		
	}
	
	public String GetMaxStringInColumn(int inColumn) {
		
		String theMax="";
		for (int j=0; j<_vNumberOfRows; j++) {
			String theValue = GetContent(j, inColumn);
			if (theMax.compareTo(theValue)<0) theMax=theValue;
		}
		return (theMax);	
	}
	
	public int GetIndexLongestStringInRow(int inRow) {
		
		int theMax=0;
		int theMaxIndex=0;
		for (int j=0; j<_vNumberOfColumns; j++) {
			String theValue = GetContent(inRow,j);
			// A strict comparison keeps the first of equally long strings; for example, "ab",
			// "xyz", "pqr" gives index 1.
			if (theMax<theValue.length()) {
				theMax=theValue.length();
				theMaxIndex = j;
			}
		}
		return (theMaxIndex);
		
	}
	
	public JazPFAlgArray ToCharArray() throws Exception {
		
		JazPFAlgArray theArray = new JazPFAlgArray();
		
		int theRows;
		// Accepts only a single row or a single column; a 1×1 array takes the first branch and
		// yields one row.
		if (_vNumberOfRows==1) theRows=_vNumberOfColumns;
		else if (_vNumberOfColumns==1) theRows=_vNumberOfRows;
		else throw new Exception();
		
		//Compute max length
		
		int theColumns = 0;
		// The result is as wide as the longest string; for example, "ab" and "cde" give a 2×3
		// array with row 0 holding a, b and a space.
		for (int i=0; i<theRows; i++) theColumns = Math.max(theColumns, __GetValueOfIndex(i).length());
		System.out.println("Max length "+theColumns);
		
		theArray.CreateArray(theRows, theColumns, true);
		for (int i=0; i<theRows; i++) {
			int theStringLength = __GetValueOfIndex(i).length();
			System.out.println(i+"\u221e length = "+theStringLength+" String: "+__GetValueOfIndex(i));
			for (int j=0; j<theStringLength; j++) {
				theArray.AddThisElem(i, j, __GetValueOfIndex(i).substring(j, j+1));
			}
			// Shorter strings are padded with single spaces so every cell of the result is filled
			// and recorded.
			if (theStringLength<theColumns) {
				for (int j=theStringLength; j<theColumns; j++) {
					theArray.AddThisElem(i, j, " ");
				}
			}
			System.out.print(i+"\u221e riga ");
			for (int j=0; j<theColumns; j++) {
				System.out.print(theArray.GetContent(i,j)+"-");
			}
			System.out.println("");	
		}
		
		return (theArray);
		
	}
	
	// The i-th value of a single row or of a single column
	private String __GetValueOfIndex(int inIndex) {
		return (_vNumberOfRows==1) ? GetContent(0, inIndex) : GetContent(inIndex, 0);
	}
	
	public void AddNewRows(int inRow) {
	
		int theRows = GetRows();
		int theColumns = GetColumns();
		// Same scheme as AddNewColumns: old cells by reference, new rows blank and unrecorded.
		JazPFAlgArrayElem[][] theArray = new JazPFAlgArrayElem[theRows + inRow][theColumns];
		for (int i=0; i<theRows; i++)
			for (int j=0; j<theColumns; j++) {
				theArray[i][j] = new JazPFAlgArrayElem();
				theArray[i][j] = __vArray[i][j];
			}
		for (int i=theRows; i<theRows + inRow; i++)
			for (int j=0; j<theColumns; j++) {
				theArray[i][j] = new JazPFAlgArrayElem();
			}
		__vArray = theArray;
		_vNumberOfRows = theRows + inRow;
	
	}
	
	public void AddValue(int inRow, int inColumn, int inValue) {
	
		int theInt = GetIntValue(inRow, inColumn);
		// The sum is stored back as a decimal String so GetIntValue can parse it again; int
		// overflow wraps as in Java arithmetic.
		__vArray[inRow][inColumn]._SetContent((new Integer(theInt + inValue)).toString());
	
	}
	
	/**
	* Call when AddThisElement is called to keep track of element which are not null,
	* the vector _vIndex increase its size.
	*/
	private void __ModIndexNotNull(int inRow, int inColumn) {
	
		// Even positions hold rows and odd positions hold columns. Nothing is checked before
		// appending, so writing a cell again adds another pair.
		_vIndex.addElement(new Integer(inRow));
		_vIndex.addElement(new Integer(inColumn));
	
	}    
	
	/**
	* Removes the column inColumn from the array. All the columns 
	* with index at least (inColumn+1) are shifted left.
	*/
	public void RemoveColumn(int inColumn) {
	
		int theStartIndex=1;
		int theIndex=0;
	
		// The search starts at position 1 because column numbers sit at odd positions.
		while ((theIndex = _vIndex.indexOf(new Integer(inColumn),theStartIndex))!=-1) {
	
	     	// An odd hit is a column entry: removing at theIndex-1 twice drops its row and column,
	     	// and the search restarts from the same start. An even hit is a row number equal to
	     	// inColumn, so the start moves on by one pair until the search passes it.
	     	if ((theIndex % 2)==1) {
	     	
	     		_vIndex.removeElementAt(theIndex-1);
	     		_vIndex.removeElementAt(theIndex-1);
	     		
	     	} else 
	     	
	     		theStartIndex=theStartIndex+2;
	     	
		}
		
		for (int i=0; i<this._vNumberOfRows; i++)
	     	for(int j=inColumn+1; j<this._vNumberOfColumns; j++) {
	     					
				// Shifts cell references left. The final slot keeps its old reference but falls
				// outside the column count once it is decremented.
				__vArray[i][j-1]= __vArray[i][j];
				__vArray[i][j-1]._SetColumn(j-1);	
	     	
	     	}
	    
	    // Renumbers the surviving column entries; for example, after removing column 1, the pairs
	    // (0,0),(0,2) become (0,0),(0,1).
	    for (int i=1; i<_vIndex.size(); i=i+2) {
	    	
	    	int theColumnIndex = ((Integer) _vIndex.elementAt(i)).intValue();
	    	if (theColumnIndex>inColumn) _vIndex.setElementAt(new Integer(theColumnIndex-1), i);
	    	
	    }	
	        
	    _vNumberOfColumns--;
 	}

 	/**    
 	* Removes the row inRow from the array. All the rows with index 
 	* at least (inRow+1) are shifted up.
 	*/
 	
	public void RemoveRow(int inRow) {
		
		int theStartIndex=0;
		int theIndex=0;
		
		while ((theIndex = _vIndex.indexOf(new Integer(inRow),theStartIndex))!= -1) {
			
			// Mirror of RemoveColumn: row numbers sit at even positions, so only even hits are
			// removed, and odd hits advance the start by one pair.
			if ((theIndex % 2)==0) {
				
				_vIndex.removeElementAt(theIndex);
				_vIndex.removeElementAt(theIndex);
				
			} else theStartIndex=theStartIndex+2;
			
		}
		
		for(int i=inRow+1; i<this._vNumberOfRows; i++)
	     	for (int j=0; j<this._vNumberOfColumns; j++)
	     	{			
	     		// per ogni elemento successivo a quello cancellato	
	     		__vArray[i-1][j]= __vArray[i][j];
	     		__vArray[i-1][j]._SetRow(i-1);
	     		
	     	}
	     	
	    for (int i=0; i<_vIndex.size(); i=i+2) {
	    	
	    	int theRowIndex = ((Integer) _vIndex.elementAt(i)).intValue();
	    	if (theRowIndex>inRow) _vIndex.setElementAt(new Integer(theRowIndex-1), i);
	    	
	    }
	    	
	    _vNumberOfRows--;
	    
	}
		
    public void DeleteElement(int inRow, int inCol) {
    	
    	int theStartIndex=0;
		int theIndex=0;
		
		// Removes every recorded pair equal to (inRow, inCol), duplicates included. The cell in
		// the grid is left as it is but will no longer be saved.
		while ((theIndex = _vIndex.indexOf(new Integer(inRow),theStartIndex))!= -1) {
			
			if ((theIndex % 2)==0) {
				if (_vIndex.elementAt(theIndex+1).equals(new Integer(inCol))) {
					_vIndex.removeElementAt(theIndex);
					_vIndex.removeElementAt(theIndex);
				}
				else theStartIndex=theStartIndex+2;	//To continue to search if there are other elements in row inRow, but not in column inCol.
			} 
			else theStartIndex=theStartIndex+2;
		}
   	    
    }
    
   //Privates.
   
  /**
   * Compute the number of elements in the array currently.
   */
   private int __ComputeElementsNotNull() {
	    	
	    // Each recorded cell takes two vector entries, a row and a column.
	    return ((__GetElements().size())/2);
   }

  /**
   * Print, if the array is colored, an int (1), otherwise an int (0).
   */
   private void __PrintColored(PrintWriter inOutputStream) throws JazPFColorException {
   	
   	 int i;

   	if (_vIsColored) i=1;
   		else i=0;
   	
   	// PrintWriter does not throw on I/O errors; checkError flushes and reports them, and they are
   	// turned into a color exception here.
   	inOutputStream.println(i);
   	if (inOutputStream.checkError()){
   	   		
   			throw new JazPFColorException();
   	}     			       	    	

   }

  /**
   * Save a color in the ostream stream.
   */
   private void __PrintElemColors(Color inColor, PrintWriter inOutputStream) throws JazPFColorException {

            // Writes one line of the form "r g b", for example "255 255 255" for white.
            inOutputStream.print(inColor.getRed()+" ");
            if (inOutputStream.checkError()) {
           	 
           	 throw new JazPFColorException();
            }

            inOutputStream.print(inColor.getGreen()+" ");
            if (inOutputStream.checkError())
            			throw new JazPFColorException();
            
            inOutputStream.println(inColor.getBlue());
            if (inOutputStream.checkError())
           			throw new JazPFColorException();
            
    }
   
   //Public interfaces.
   
   public void Save(PrintWriter inOutputStream) throws JazPFSaveArrayExc
   	{

	  // Output order: colored flag, rows, columns, pair count, then for each pair its row, column,
	  // content and, if colored, an RGB line. Any write error becomes JazPFSaveArrayExc.
	  try{
      	  	this.__PrintColored(inOutputStream);
      	}catch (JazPFColorException e) {
      			throw new JazPFSaveArrayExc();
      	}
      	
      	inOutputStream.println(this.GetRows());
      	if (inOutputStream.checkError())
      		throw new JazPFSaveArrayExc();
      		
      	inOutputStream.println(this.GetColumns());
      	if (inOutputStream.checkError())
      		throw new JazPFSaveArrayExc();
      	
      	inOutputStream.println(this.__ComputeElementsNotNull());
        if (inOutputStream.checkError()) {
            throw new JazPFSaveArrayExc();      	
        }

		Vector theIndexes = this.__GetElements();

		for (int i=0; i<__ComputeElementsNotNull(); i++) {
		
			//Each element not null is printed as row, column, content and, if colored, its color.
		    int theRow = ((Integer) theIndexes.elementAt(2*i)).intValue();
		    inOutputStream.println(theRow);
            if (inOutputStream.checkError())
            	throw new JazPFSaveArrayExc();  
		    
		    int theColumn = ((Integer) theIndexes.elementAt(2*i+1)).intValue();
		    inOutputStream.println(theColumn);
            if (inOutputStream.checkError())
            	throw new JazPFSaveArrayExc();			        
            
            // The cell is located through its recorded pair, so only written cells are reached.
            JazPArrayElement theElement = __vArray[theRow][theColumn];

           	inOutputStream.println(theElement._vElemContent);
            if (inOutputStream.checkError())
            	throw new JazPFSaveArrayExc();
            
            if (_vIsColored) {
            
            	try {
            		this.__PrintElemColors(theElement._vColor, inOutputStream);
            	}catch (JazPFColorException e) {
            			throw new JazPFSaveArrayExc();
            	}
            

            }
	    
		}



 }

}
