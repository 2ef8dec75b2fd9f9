import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

//////////////////////////////////////////       JazPTeacherSnap

/**
 * This class inherits all the attibutes and methods of JazPSnapshot.
 *
 * <p>Description: This class implements the snapshot on the teacher's client.
 * Snapshots are read from the file either one at a time, calling the {@link #Load Load} function
 * from {@link #ReadSnap ReadSnap}, or all at once with {@link #LoadAll LoadAll}.</p>
 */
public class JazPTeacherSnap extends JazPSnapshot {
    /**
     * Index of the snapshot to read.
     */
    private int __vSnapshotIndex;

    /**
     * It is set when all the snapshots are loaded to prevent tryes to read files
     * after the end of the buffered reader
     */
    private volatile boolean __vAllSnapLoaded = false;

    /**
     * Variable that is added to the AddEndListener register.
     */
    private JazEndListener __vEndListener;

    /**
       Loads all the snapshot, at the beginning, and shows a loading bar.
       Invoke Inner Class MyThread.

       @param inInputStream is the local reference to an input stream

       @param inFileLength is the length of the file.
    */
    public void LoadAll(BufferedReader inInputStream, long inFileLength) {
        // Loading runs on its own thread and returns at once. Completion is signalled through the
        // end listener, and AreAllLoaded stays false until then.
        new MyThread(inFileLength, inInputStream);
    }

    /**
       Saves the snapshot as it is, as a String and stores it in Vector containing
       every snapshot read from file.

       @param inInputStream is the local reference to an input stream.
    */
    public void Load(BufferedReader inInputStream) {
        String theInputLine = new String("");

        //Concatenation buffer
        String theString = "";
        // The first character of each line is consumed by read() before readLine runs, so it is
        // stored separately and added back. The leading space of the first line is removed by
        // substring(1).
        char theFirstChar = ' ';
        int theFirstInt = 0;
        // Reading stops as soon as a line starting with '#' has been peeked; that '#' is consumed
        // and becomes the first character of the next snapshot.
        while ((theFirstChar != '#') && (theFirstInt != -1)) {
            try {
                // At end of stream readLine returns null, which is appended as the text "null".
                theInputLine = inInputStream.readLine();
            }
            // A read error ends the file as its end does.
            catch (IOException e) {
                theInputLine = null;
                theFirstInt = -1;
            }
            //Concatenate theInputLine to theString
            theString = theString + theFirstChar + theInputLine + '\n';
            try {
                theFirstInt = inInputStream.read();
                if (theFirstInt != -1) {
                    theFirstChar = (char) theFirstInt;
                }
            }
            catch (IOException e) {
                theFirstInt = -1;
            }
        }
        if (theFirstInt == -1) {
            __vAllSnapLoaded = true;
        }
        //Add the Snapshot just loaded to the list of snapshots.
        _vSnapshotIndices.addElement(theString.substring(1));
    }

    /**
       Returns the next snapshot, loading it first if it is not already loaded.

       @param inInputStream is the local reference to an input stream.

       @return A String containing the snapshot.
    */
    public String ReadSnap(BufferedReader inInputStream) {
        String theInputLine = "";

        //Create and add the new snapshot to _SnapshotIndices.
        if ((__vSnapshotIndex == _vSnapshotIndices.size() - 1) && (!__vAllSnapLoaded)) {
            Load(inInputStream);
        }

        //Take the next snapshot in _SnapshotIndices.
        try {
            // This returns the snapshot after the index but does not move the index; callers use
            // IncrementIndex for that.
            theInputLine = (String) _vSnapshotIndices.elementAt(__vSnapshotIndex + 1);
        }
        //Give an error message and take the last snapshot otherwise.
        catch (Exception e) {
            System.out.println("Too many steps.Visualized last snapshot");
            // Past the end, the last snapshot is returned, and the index is clamped just before
            // it, so that the caller's IncrementIndex lands on the snapshot returned.
            __vSnapshotIndex = _vSnapshotIndices.size() - 2;
            theInputLine = (String) _vSnapshotIndices.elementAt(__vSnapshotIndex + 1);
        }
        return theInputLine;
    }

    /**
       Returns the description of the snapshot.

       @return The description is extracted from the element 0 of the Vector _SnapshotIndices.
    */
    public String GetInitInfo() {
        return (String) _vSnapshotIndices.elementAt(0);
    }

    /**
       Returns a String object containing the snapshot pointed to by the index.

       @return The snapshot, containing also the audio flag, is extracted from the Vector _SnapshotIndices.
    */
    public String GetCurrentSnap() {
        String theInputLine = "";
        String theInputSnap = "";
        //Adds the present state of the audio to the snapshot.
        if (_vPlayAudio) {
            theInputLine = "1";
        }
        else {
            theInputLine = "0";
        }

        //The snapshot is extracted and saved in theInputSnap.
        theInputSnap = (String) _vSnapshotIndices.elementAt(__vSnapshotIndex);
        // The audio digit is put in front so the receiver sees the current play setting with the
        // snapshot.
        return theInputLine + theInputSnap;
    }

    /**
       Moves the index of the snapshot to the first snapshot.
    */
    public void FirstSnap() {
        __vSnapshotIndex = 0;
    }

    /**
       Moves the index of the snapshot to the second previous snapshot.
    */
    public void SnapBack() {
        // Moves back two, because ReadSnap returns index+1; the next read then shows the previous
        // snapshot. Nothing stops the index from going below 0.
        __vSnapshotIndex = __vSnapshotIndex - 2;
    }

    /**
       Decrements the snapshot index.
    */
    public void DecrementIndex() {
        __vSnapshotIndex = __vSnapshotIndex - 1;
    }

    /**
       Increments the snapshot index.
    */
    public void IncrementIndex() {
        __vSnapshotIndex = __vSnapshotIndex + 1;
    }

    /**
       Moves the index by inValue - 1.

       @param inValue is the number of snapshots to move, plus one.
    */
    public void SetIndex(int inValue) {
        // Moves by inValue - 1, for the same reason: ReadSnap then returns the snapshot inValue
        // steps ahead.
        __vSnapshotIndex = __vSnapshotIndex + inValue - 1;
    }

    /**
       Gets the value of the index.

       @return Return an int rappresenting the index value.
    */
    public int GetSnapIndex() {
        return __vSnapshotIndex;
    }

    /**
       Reads the presence of the pseudocode.

       @return Return a boolean giving the pseudocode state.
    */
    public boolean IsPseudo() {
        return _vIsPseudo;
    }

    /**
       Returns the state of the play audio flag.

       @return Return a boolean giving the play audio state.
    */
    public boolean GetPlayAudio() {
        return _vPlayAudio;
    }

    /**
       Returns the total number of the snapshot, excluding the initial info
       getting from the Vector.

       @return Return an int rappresenting the total number of snapshots.
    */
    public int GetTotalSnap() {
        return (_vSnapshotIndices.size() - 1);
    }

    /**
       Returns a boolean when the end of the snapshot visualisation is reached.

       @return Return a boolean rappresenting the state of the end of the snapshot
       visualisation.
    */
    public boolean EndSnap() {
        // The end is reached only once loading is complete and the index is on the last snapshot.
        if ((__vAllSnapLoaded) && (__vSnapshotIndex == _vSnapshotIndices.size() - 1)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
       Returns a boolean if it is the first snapshot.

       @return Return a boolean relative to the present snapshot position on the
       whole simulation.
    */
    public boolean IsFirstSnap() {
        if (__vSnapshotIndex > 0) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
       Returns a boolean value rappresenting the state of the _AllSnapLoaded variable.

       @return Return a boolean that is true if all the snapshot are loaded, false
       otherwise.
    */
    public boolean AreAllLoaded() {
        return __vAllSnapLoaded;
    }

    /**
       Returns a boolean if it is not the first snapshot.

       @return Return a boolean relative to the present snapshot position on the
       whole simulation.
    */
    public boolean IsNotFirstSnap() {
        // Element 0 is the description, so index 1 is the first real snapshot.
        if (__vSnapshotIndex > 1) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
       Returns a boolean value rappresenting if the file in input has justo one snapshot.

       @return Return a boolean that is true if its the case, false otherwise.
    */
    public boolean JustOneSnap() {
        // A size of 2 means the description plus a single snapshot.
        if ((__vAllSnapLoaded) && (_vSnapshotIndices.size() == 2)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
       Opens the pseudocode file.

       @param inName is the name of the pseudocde file.

       @return Return the opened pseudocode File in a String.
    */
    public String OpenPseudoFile(String inName) throws JazPFPseudoCodeExc {
        File theInputFile = new File(inName);
        BufferedReader theInputStream;
        try {
            theInputStream = new BufferedReader(new FileReader(theInputFile));
        }
        catch (IOException e) {
            throw new JazPFPseudoCodeExc("JAZ ERROR: wrong opening of the pseudocode file");
        }
        // The reader opened here is handed on and never closed in this method.
        return _InitPseudoFile(theInputStream);
    }

    /**
       Returns the vector of the frames.

       @return Return an JazFrame array with the exact number of frame in the structure.
    */
    public JazPFSVFrame[] GetFrames() {
        return _vFrame;
    }

    /**
       Returns the pseudocodeframe if necessary.

       @return Return a reference to the representation's pseudocodeframe.
    */
    public JazPFSVFramePseudo GetFramePseudo() {
        return _vFramePseudo;
    }

    /**
       The public method is used to dynamically add the event EndListener.

       @param inListener is the implementation of the JazEndListener interface.
    */
    public synchronized void AddEndListener(JazEndListener inListener) {
        // Listeners are combined through the multicaster, so each call adds one more.
        __vEndListener = JazPFMulticaster.add(__vEndListener, inListener);
    }

    /**
       The public method is use to process the events relative to the ending event.

       @param inEvent is the JazPFEndEvent we intend to process.
    */
    public void ProcessEndEvent(JazPFEndEvent inEvent) {
        int theId = inEvent.getID();
        switch (theId) {
            // End of load
            case 1604:
                // If no listener was added, __vEndListener is null and this throws
                // NullPointerException on the loading thread.
                __vEndListener.EndOfLoad(inEvent);
                break;
            default:
                break;
        }
    }

    /**
     * This class implements the loading bar, informing the user about the
     * percentual of file loaded.
     */
    class MyThread implements Runnable {
        /**
         * The Thread used in the class to load the file
         */
        private Thread __vRunner;

        /** The length of the file used to get the percentual of file loaded */
        private long __vFileLength;

        /** Input stream to use to read the file */
        private BufferedReader __vInputStream;

        /**
           Constructor of MyThread.
           The Thread is instantiated and started.

           @param inFileLength is the length of the file.

           @param inInputStream is the input stream to read.
        */
        public MyThread(long inFileLength, BufferedReader inInputStream) {
            __vFileLength = inFileLength;
            __vInputStream = inInputStream;
            __vRunner = new Thread(this);
            __vRunner.start();
        }

        /**
           Reads all the snapshots from the input stream, updating the loading
           bar, and signals the end of the load.
        */
        public void run() {
            // Local variable
            int theCont = 0;
            String theInputLine = new String("");
            long theNumLines = 0;
            // Starting with "#" and later taking substring(1) removes that first character. The
            // first block, with no '#' line ahead of it, becomes element 0, the description.
            String theString = "#";
            //Estimate of the number of lines, to get
            // the percentual of file loaded.
            long theLines = __vFileLength / 3;
            JazLoadingFrame theFrame = new JazLoadingFrame();
            /* Set the number of line to read between two represesntation of the loading bar. */
            theNumLines = theLines / 500;
            // A read error ends the file as its end does.
            try {
                theInputLine = __vInputStream.readLine();
            }
            catch (IOException e) {
                theInputLine = null;
            }
            while (theInputLine != null) {
                while ( (theInputLine != null) && (!theInputLine.startsWith("#"))) {
                    //Concatenate theInputLine to theString
                    theString = theString + theInputLine + "\n";
                    try {
                        theInputLine = __vInputStream.readLine();
                        theCont++;
                        if (theCont >= theNumLines) {
                            theFrame.Draw();
                            theCont = 0;
                        }
                    }
                    catch (IOException e) {
                        theInputLine = null;
                    }
                }
                //Add the Snapshot just loaded to the list of snapshots.
                _vSnapshotIndices.addElement(theString.substring(1));
                if (theInputLine != null) {
                    theString = "";
                    // The '#' line that starts the next snapshot is kept as its first line. This
                    // path does not drop its first character, unlike Load.
                    theString = theString + theInputLine + "\n";
                    try {
                        theInputLine = __vInputStream.readLine();
                    }
                    catch (IOException e) {
                        theInputLine = null;
                    }
                }
            }
            // End the loading
            theFrame.dispose();
            // Set before the event fires, so listeners see AreAllLoaded() as true.
            __vAllSnapLoaded = true;
            ProcessEndEvent(new JazPFEndEvent(__vRunner, 1604));
        }
    } // End of inner class MyThread
}
