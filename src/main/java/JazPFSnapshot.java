import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**	This class is an extension of JazPSnapshot.
	*
	*/	
	
final public class JazPFSnapshot		extends JazPSnapshot 
{

/** Index of the current snapshot.  */
	private int	__vSnapshotIndex;
		
/** Boolean variable which shows if all snapshots are loaded.  */
	private volatile boolean	__vAllSnapLoaded;

/** The end listener	 = the listener which listens to the end load of the file		*/

	private JazEndListener	__vEndListener;

	
		//**************************************************************************************************
// ************* Load methods ********************

	public void LoadAll(BufferedReader inInputStream, long inFileLength) {
	//--------------------------------------------
		new MyThread(inFileLength, inInputStream);
	}
	/** The internal MyThread class runs the full loading of the files and signals when 
		* the loading os over by the means of JazPFEndEvent events.	*/
	class MyThread implements Runnable {
	/** Variable linked to the thread
		*	@see #MyThread */
		private 							Thread				__vRunner;
	/** Variable containing the length of the file
			*	@see #MyThread */
		private 							long					__vFileLength;
	/**	Variable linked to the input stream.
		*	@see #MyThread */
			private							BufferedReader			__vInputStream;
		/** MyThread class constructor.	*/
			public MyThread(long inFileLength, BufferedReader inInputStream ) {
			//----------------------------------------------------------
				__vFileLength = inFileLength;
				__vInputStream = inInputStream;
				__vRunner = new Thread(this);
				__vRunner.start();
			}
		/**	MyThread when running continues to load a new snapshot
			*  from the input stream	 					*/
			public void run() {
			//--------------
				  int							theCont=0;
					String					theInputLine = new String("");
					long						theNumLines = 0;
					String					theString="#";
					// The line count is estimated at one line per 3 bytes, and the loading frame
					// redraws every 1/500 of that. A 150000-byte file gives 50000 lines, so a
					// redraw every 100 lines. A file under 1500 bytes gives 0, which means a
					// redraw on every line.
					long						theLines = __vFileLength/3;			// estimated number of lines in file
					JazLoadingFrame		theFrame  = new JazLoadingFrame();
					theNumLines = theLines / 500;
					// A read error ends the file as its end does.
					try 	{
							theInputLine = __vInputStream.readLine();
					} 		catch (IOException e) { theInputLine = null; };
					while (theInputLine != null) { 				// while there are still lines
						// A line starting with # begins a new snapshot; every line up to the next
						// such line belongs to the current one.
						while ( theInputLine != null && !theInputLine.startsWith("#")) { 
							theString += (theInputLine + "\n");
							try	{
								theInputLine = __vInputStream.readLine();
								theCont++;
								if (theCont >= theNumLines) 	// output for the system that the file is still loading
									{
										theFrame.Draw(); theCont=0;
									}
							} 	catch (IOException e) {	theInputLine = null; } ;
						}
						// if there's other snapshot's information
						// to put into vector of Strings
							_vSnapshotIndices.addElement(theString.substring(1));
							// The leading # placeholder is removed by substring(1). For later
							// snapshots the label line is read again, and its first character is
							// dropped the same way.
							if (theInputLine != null) 
							 { // initializing theString and take first label's
								// line.
								theString = "";
								theString += (theInputLine+"\n");			// read the new string
								try {
									theInputLine = __vInputStream.readLine();
								} 	catch (IOException e) { theInputLine = null; };
							  }
						} // end while
							theFrame.dispose();						// disappears the loading info
							__vAllSnapLoaded=true;
 							// 1604 is the id that ProcessEndEvent sends on to the end listener.
 							ProcessEndEvent (new JazPFEndEvent ( __vRunner, 1604 ));
			}
	}

/**
	* Load the string from the buffered stream
	*@inInputStream	is the stream from which the loading of the string is performed *
	*/
	public void Load(BufferedReader inInputStream)		{
	//-----------------------------------------------------------------------

		String					theInputLine = new String("");
		String					theString="";
		char						theFirstChar=' ';
			// since the label is supposed to be a # and there are only little like #; #_; #UPDATE;
			// it's sufficient to read the first character of the line to test
			// when the label is found
			int						theFirstInt=0;
				// Lines are read one by one, and the first character of the next line is read on
				// its own so that a # label can be detected. That character is then put back in
				// front of the next line.
				while ( theFirstChar != '#'  && theFirstInt != -1)			{
					// A read error ends the file as its end does.
					try 	{
							theInputLine = inInputStream.readLine();
						}	catch (IOException e) { theInputLine = null; theFirstInt = -1; };
						theString += ((theFirstChar)+theInputLine+"\n");			// read the new string
						try	{
							theFirstInt = inInputStream.read();
							if (theFirstInt != -1)  theFirstChar = (char) theFirstInt;
						}	catch (IOException e) { theFirstInt = -1; };
				}
			if (theFirstInt == -1)   	{
					__vAllSnapLoaded=true;		// Last Snapshot loaded !!!

			}     									// end if
			// The first character is always the placeholder blank or a carried-over label
			// character, so it is removed here.
			_vSnapshotIndices.addElement(theString.substring(1)); // the blank is not allowed
	}
		//*****************************************************************************************************

/**
	* Returns the current snapshot and put the cursor on the other snapshot
	* can also return a blank string if a snapshot is not available (not loaded)
	*/
	public String ReadSnap(BufferedReader inInputStream) {
	//----------------------------------------------------
		String		theInputLine="";
		// If it reads from an input file, then try to load a new snapshot
		// and check if all the snapshots have been uploaded (read here only for the text version).
		if ( __vSnapshotIndex == _vSnapshotIndices.size()-1 && !__vAllSnapLoaded )
				Load(inInputStream);
		try 	{
						// Returns the snapshot after the current one without moving the index;
						// callers advance it separately.
						theInputLine = (String) _vSnapshotIndices.elementAt(__vSnapshotIndex+1);
		}  catch(Exception e)		{
				System.out.println("Too many steps.Visualized last snapshot");
				__vSnapshotIndex = _vSnapshotIndices.size()-1;
				// Past the end, the index is clamped to the last loaded snapshot, and that
				// snapshot is returned.
				theInputLine = (String) _vSnapshotIndices.elementAt(__vSnapshotIndex);
		}
		return theInputLine;
	}

/** Returns the initialization information from the snapshot found at index 0			*/

	public String GetInitInfo() 
	{
		// Snapshot 0 holds the initialisation data, so GetTotalSnap counts the entries after it.
		return (String) _vSnapshotIndices.elementAt(0);
	}

/** Returns the current snapshot string */

	public String GetCurrentSnap()
	 {
		String			theInputLine="";
		String			theInputSnap="";
		// The current snapshot string is prefixed with one audio flag character: 1 for on, 0 for
		// off.
		if (_vPlayAudio)	theInputLine="1"; else theInputLine="0";
		theInputSnap=(String) _vSnapshotIndices.elementAt(__vSnapshotIndex);
		return theInputLine+theInputSnap;
	}

// ************** Index methods ******************
	public void FirstSnap() 			{ __vSnapshotIndex = 0; 				}
	/**
	 * Stepping back by two pairs with ReadSnap, which reads the index plus one.
	 */
	public void SnapBack() 			{ __vSnapshotIndex -= 2; 				}
	public void DecrementIndex()    { __vSnapshotIndex--; 				}
	public void IncrementIndex()    { __vSnapshotIndex++; 				}
	/**
	 * A negative value moves back one step further than its size; -1 moves the index by -2.
	 */
	public void SetIndex(int inValue)		{ if (inValue>=0)		__vSnapshotIndex +=inValue; 			
							else	__vSnapshotIndex += (inValue-1);	}
	public int  GetSnapIndex()	{ return __vSnapshotIndex;  				}
	public boolean IsPseudo()  	{ return _vIsPseudo; 				    }
	public boolean GetPlayAudio(){ return _vPlayAudio; 				  }
	public int GetTotalSnap()	{ return _vSnapshotIndices.size()-1;  }
// ************** Flags methods ******************

	public boolean EndSnap() 	{ if (__vAllSnapLoaded && 
											__vSnapshotIndex == _vSnapshotIndices.size() - 1) return(true);
											else 												 return(false); 	}
	public boolean IsFirstSnap()    { if (__vSnapshotIndex > 0) 	 return(false);
											else                                 return(true); 	}
	public boolean AreAllLoaded() 		{ return 				__vAllSnapLoaded; 	}
	/**
	 * True only past index 1, because index 0 holds the initialisation data.
	 */
	public boolean IsNotFirstSnap() { if (__vSnapshotIndex > 1)	 return(true);
											else                                 return(false);	}
	/**
	 * Two entries means initialisation data plus a single snapshot.
	 */
	public boolean JustOneSnap()    { if (__vAllSnapLoaded && _vSnapshotIndices.size() == 2) 	 return(true);
											else                                 								return(false);	
										}
//------------------------------------------------------------------
	
	// --------------- Pseudocode's methods -------------------------------

	public String OpenPseudoFile(String inName) throws JazPFPseudoCodeExc 
	//---------------------------------------------------
	{
		// Open the pseudocode file and return its content
		// it may throw an exception if the opening is going wrong
		File theInputFile = new File(inName);
		BufferedReader theInputStream;
		try {
			theInputStream = new BufferedReader(new FileReader(theInputFile));
		} 	catch (IOException e) {
			throw(new JazPFPseudoCodeExc("JAZ ERROR: wrong opening of the pseudocode file"));
		}
		// The stream comes from a local file path, unlike the URL-based version.
		return (_InitPseudoFile(theInputStream));
	}

// -----------    Update of the frames in the picture ---------------------

	public JazPFSVFrame [ ]  GetFrames()  {
		return _vFrame;
	}

	public JazPFSVFramePseudo  GetFramePseudo()  {
		return _vFramePseudo;
	}
	
	/** Adds the end listener	to be notified when the screen message must be displayed or erased.	
		* @see JazEndListener	*/		
	
	 public synchronized void  AddEndListener (JazEndListener  inListener)
	 //-----------------------------------------------------------------		
	{		
		__vEndListener = JazPFMulticaster.add ( __vEndListener, inListener );
	}
			
		
	/** Process the end events.	
		* @see JazPFEndEvent	*/
		
	 public void ProcessEndEvent(JazPFEndEvent inEvent) 
	 //-------------------------------------------------
	{	
		int theId = inEvent.getID();
					switch (theId) {
						case 1604:
							// This assumes a listener has been added; with none, the field is null
							// when a load finishes.
							__vEndListener.EndOfLoad (inEvent);
							break;
						default:			
							break;			
					}
	}



}
