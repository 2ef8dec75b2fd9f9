import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>Description: This class implements the snapshot on the client.  It  reads one snapshot
 * at a time, and draws graphical frames, according to a specific snapshot.</p>
 *
 */
////////////////////////////////////////////       JazPSnapshot
public class JazPSnapshot {
    /**
     * Contains the index of every snapshot read from file. For every snapshot
     * the index is the position from the beginning of the file. Each element
     * of the Vector is a String.
     */
    protected Vector _vSnapshotIndices;

    /** Flag that represents the pseudo code presence*/
    protected boolean _vIsPseudo;

    /** An array of JazFrame*/
    protected JazPFSVFrame[] _vFrame;

    /** Array of JazObject objects contains the object of the application */
    private JazObject[] __vObject;

    /** Pseudo code frame*/
    protected JazPFSVFramePseudo _vFramePseudo;

    /** Flag that represents the audio presence*/
    private boolean __vIsAudio;

    /** Flag that represents the choice to play the audio file*/
    protected boolean _vPlayAudio;

    /** The name of the audio file of the last snapshot shown*/
    private String __vAudioFile;

    /** Pseudo code variable*/
    private JazPFSVPseudoCode __vPseudoCode;

    /**
       Constructor of JazPSnapshot.
    */
    public JazPSnapshot() {
        // Initialises the snapshot list
        _vSnapshotIndices = new Vector();
    }

    /**
       Visualizes all the snapshot on the client.

       @param inInputStream is the local reference to an input stream.

       @exception JazPFLoadException thrown if the functions cannot load
       the data correctly.
    */
    public synchronized void ShowSnap(BufferedReader inInputStream)
            throws JazPFLoadException {
        // theText keeps its value across iterations, so when the text line of an updated object is
        // empty the previous object's text is written instead.
        String theText = new String("");
        String theFlag = new String();
        // The stream order of a snapshot is: audio file line if audio is on, then the pseudocode
        // line numbers if pseudocode is on, then one flag line per object, in frame order.
        if (__vIsAudio) {
            try {
                __vAudioFile = __ReadAudioFile(inInputStream);
            }
            catch (Exception e) {
                // Any failure to read the audio line becomes a generic load exception, and the
                // original message is lost.
                throw new JazPFLoadException();
            }
        }

        if (_vIsPseudo) {
            // Display the pseudo code
            int[] theLineNum;
            try {
                // Every token on this line must parse as an int; a non-numeric token raises
                // NumberFormatException, which is not turned into a load exception here.
                theLineNum = __ReadLineNum(inInputStream);
            }
            catch (JazPFPseudoCodeExc exc) {
                throw new JazPFLoadException();
            }
            // This needs _InitPseudoFile to have run first, because it creates the pseudocode
            // object that gets highlighted.
            __vPseudoCode.Highlight(theLineNum);
            _vFramePseudo._Draw();
        }

        // Cycle to load and visualize all the JazFrames
        for (int i = 0; i < __vObject.length; i++) {
            try {
                // Exactly one flag line is read per object, so the snapshot must hold
                // __vObject.length flags in the order the frames were declared.
                theFlag = __GetNextLine(inInputStream);
            }
            catch (JazPFLineEmptyExc exc) {
                throw new JazPFLoadException("JAZ ERROR: the flag relative to the null object is null");
            }
            // Only the flag "1" means updated; any other non-empty value, such as "0", hides the
            // frame and reads nothing further for that object.
            if (theFlag.compareTo("1") == 0) {
                //there is something new in the graphic of this object
                try {
                    // An empty text line is accepted and leaves theText unchanged. The object data
                    // still follows directly after it.
                    theText = __GetNextLine(inInputStream);
                }
                catch (JazPFLineEmptyExc exc) {
                }
                try {
                    // Create replaces the object before Load, so no state from the earlier
                    // snapshot carries into the new data.
                    __vObject[i] = __vObject[i].Create();
                    __vObject[i].Load(inInputStream);
                }
                catch (JazPFLoadException e) {
                    throw e;
                }
                _vFrame[i].WriteText(theText);
                //The Snapshot loads a new data structure in a frame
                _vFrame[i].SetObject(__vObject[i]);
                _vFrame[i]._Draw();
            } else {
                // A frame whose object did not change is hidden, not redrawn.
                _vFrame[i].setVisible(false);
            }
        }
    }

    /**
       Reads the description of the snapshot, skipping its first two characters.

       @return The object description as a String.
    */
    private String __ReadDescrSnap() {
        String theInputLine = new String("");
        theInputLine = (String) _vSnapshotIndices.elementAt(0);
        // Element 0 starts with a one-digit frame count and one more character, so substring(2)
        // drops both. For "3\naudio..." it returns the text after the newline.
        theInputLine = theInputLine.substring(2);
        return theInputLine;
    }

    /**
       Reads the initial information about the snapshots - the number and the
       types of the frames.

       @return The name of the pseudo code file.

       @exception JazPFDescriptionExc thrown if the funtions cannot load
       the data correctly.
    */
    public String ReadInitInfo() throws JazPFDescriptionExc {
        // The local variable representing the input line
        String theInputLine = new String("");
        /* The local variable representing the number of the frames into which
           the program is divided*/
        theInputLine = (String) _vSnapshotIndices.elementAt(0);
        // Only the first character is read, so the frame count must be a single digit from 1 to 4.
        // A value like "12" is read as 1.
        theInputLine = theInputLine.substring(0, 1);
        if (theInputLine.compareTo("1") != 0 &&
            theInputLine.compareTo("2") != 0 &&
            theInputLine.compareTo("3") != 0 &&
            theInputLine.compareTo("4") != 0) {
            // An empty element 0 throws StringIndexOutOfBoundsException from substring before this
            // check is reached.
            throw new JazPFDescriptionExc("JAZ ERROR: wrong number of objects");
        }

        int theNumFrame = Integer.parseInt(theInputLine);
        //reads the description about the frames
        theInputLine = __ReadDescrSnap();
        String thePseudoFileName = null;
        try {
            // The rest of the description is read as lines from an in-memory reader, so
            // __GetNextLine works the same way on it as on the snapshot stream.
            thePseudoFileName = __ReadType(new BufferedReader(new StringReader(theInputLine)), theNumFrame);
        }
        catch (JazPFDescriptionExc e) {
            throw e;
        }

        return thePseudoFileName;
    }

    /**
       Reads the description about the object and the frames.

       @param inInputStream is the local reference to an input stream.

       @param inNumFrame is the local variable representing the number of the
       frames into which the program is divided.

       @return The name of the pseudo code file, or an empty String if there is none.

       @exception JazPFDescriptionExc thrown if the funtions cannot load
       the data correctly.
    */
    private String __ReadType(BufferedReader inInputStream, int inNumFrame)
            throws JazPFDescriptionExc {
        // The local variable representing the input line
        String theLine = new String("");
        // This stays empty when there is no pseudocode; callers must check for the empty string,
        // not null.
        String thePseudoFileName = "";

        //Init of the frames' array
        _vFrame = new JazPFSVFrame[inNumFrame];
        //Init of the objects' array
        __vObject = new JazObject[inNumFrame];

        //Reading of the audio flag
        try {
            // The description order is: audio flag, pseudocode flag, then the pseudocode file name
            // and its frame geometry if the flag is 1, then two lines per object: type code and
            // geometry.
            theLine = __GetNextLine(inInputStream);
        }
        catch (JazPFLineEmptyExc exc) {
            throw new JazPFDescriptionExc("JAZ ERROR: the flag relative to the audio is null");
        }

        //Parsing of the audio flag
        try {
            // Any integer other than 1 turns audio off, and only non-numeric text is an error.
            __vIsAudio = __ParseAudio(theLine);
        }
        catch (Exception e) {
            throw new JazPFDescriptionExc();
        }
        // Playing audio defaults to on whenever audio is present, and SetPlayAudio can change it
        // later.
        if (!__vIsAudio)
            _vPlayAudio = false;
        else
            _vPlayAudio = true;

        //Reading of the pseudocode flag
        try {
            theLine = __GetNextLine(inInputStream);
        }
        catch (JazPFLineEmptyExc exc) {
            throw new JazPFDescriptionExc("JAZ ERROR: the flag relative to the pseudocode is null");
        }

        //Parsing of the pseudocode flag
        try {
            _vIsPseudo = __ParsePseudo(theLine);
        }
        catch (JazPFPseudoCodeExc exc) {
            throw new JazPFDescriptionExc();
        }

        // When the flag is 0, no file name or geometry lines are expected, and _vFramePseudo stays
        // null.
        if (_vIsPseudo) {
            //Get the name of the pseudocode file
            try {
                thePseudoFileName = __GetNextLine(inInputStream);
            }
            catch (JazPFLineEmptyExc exc) {
                throw new JazPFDescriptionExc("JAZ ERROR: the name of the pseudocode file is null");
            }

            //Get the pseudocode frame arguments
            try {
                theLine = __GetNextLine(inInputStream);
            }
            catch (JazPFLineEmptyExc exc) {
                throw new JazPFDescriptionExc("JAZ ERROR: the line of the position and dimension of the frame is null");
            }

            int[] thePosition = new int[6];

            //Parsing of the position and dimension of a frame
            try {
                thePosition = __ParsePosition(theLine);
            }
            catch (JazPFPositionExc exc) {
                throw new JazPFDescriptionExc();
            }
            // The pseudocode frame receives whatever number of ints the line held; the array of 6
            // created above is replaced and never used.
            _vFramePseudo = new JazPFSVFramePseudo(thePosition);
        }

        // The size 11 is only a placeholder, because __ParsePosition returns an array sized to the
        // token count.
        int[] thePosition = new int[11];

        //Cycle to init all the frames and the relatives objects
        for (int i = 0; i < inNumFrame; i++) {
            //Reading of a code that represents the typology of object
            try {
                theLine = __GetNextLine(inInputStream);
            }
            catch (Exception e) {
                throw new JazPFDescriptionExc("JAZ ERROR: an object type is null");
            }
            // Only the first character is checked, so any text after the type letter is ignored.
            String theObj = theLine.substring(0, 1);
            if (theObj.compareTo("A") != 0 &&
                theObj.compareTo("G") != 0 &&
                theObj.compareTo("S") != 0 &&
                theObj.compareTo("Q") != 0 &&
                theObj.compareTo("L") != 0 &&
                theObj.compareTo("P") != 0) {
                throw new JazPFDescriptionExc("JAZ ERROR: wrong type of object");
            }

            //Reading of the Frame dimension for this object
            try {
                theLine = __GetNextLine(inInputStream);
            }
            catch (Exception e) {
                throw new JazPFDescriptionExc("JAZ ERROR: a line of the position and dimension of the frame is null");
            }

            try {
                thePosition = __ParsePosition(theLine);
            }
            catch (JazPFPositionExc exc) {
                throw new JazPFDescriptionExc();
            }

            char theObjType = theObj.charAt(0);
            //Init of the correspondente JazFrame
            switch (theObjType) {
                case 'A':
                    // For arrays the geometry line carries index settings after the first six
                    // frame values. Slot 7 is a flag that also acts as an offset. Example: with
                    // thePosition[7]=1, the first row is at index 8, the column flag at 9, and the
                    // first column at 9+thePosition[9].
                    _vFrame[i] = new JazPFSVFrame("Array", thePosition);
                    boolean theIndexRow, theIndexColumn;
                    int theFirstRow, theFirstColumn;
                    // With a flag of 0 the offsets fall back to the flag slots themselves, so the
                    // first row is read from index 7 and is 0. If the line has too few values,
                    // this throws ArrayIndexOutOfBoundsException.
                    theIndexRow = thePosition[7] == 1;
                    theFirstRow = thePosition[7 + thePosition[7]];
                    theIndexColumn = thePosition[8 + thePosition[7]] == 1;
                    theFirstColumn = thePosition[8 + thePosition[7] + thePosition[8 + thePosition[7]]];
                    // thePosition[6] == 1 is passed as the array's first boolean option.
                    __vObject[i] = new JazPFSVArray(thePosition[6] == 1, theIndexRow, theIndexColumn, theFirstRow,
                                                    theFirstColumn);
                    break;
                case 'G':
                    _vFrame[i] = new JazPFSVFrame("Graph", thePosition);
                    __vObject[i] = new JazPFSVGraph();
                    break;
                case 'S':
                    _vFrame[i] = new JazPFSVFrame("Stack", thePosition);
                    __vObject[i] = new JazPFSVStack();
                    break;
                case 'Q':
                    _vFrame[i] = new JazPFSVFrame("Queue", thePosition);
                    __vObject[i] = new JazPFSVQueue();
                    break;
                case 'L':
                    _vFrame[i] = new JazPFSVFrame("List", thePosition);
                    __vObject[i] = new JazPFSVList();
                    break;
                case 'P':
                    _vFrame[i] = new JazPFSVFrame("Picture", thePosition);
                    __vObject[i] = new JazPFSVPicture();
            }

        }
        return thePseudoFileName;
    }

    /**
       Gets the audio file to be played.

       @param inInputStream is the local reference to an input stream.

       @return The String relative to the audio file.
    */
    private String __ReadAudioFile(BufferedReader inInputStream) throws Exception {
        String theLine = new String("");
        try {
            theLine = __GetNextLine(inInputStream);
        }
        catch (JazPFLineEmptyExc exc) {
            throw new Exception("JAZ ERROR: the line of audio is not specified");
        }
        return theLine;
    }

    /**
       The private method parses the argument line (the lines of the code) from
       a string to an int.

       @param inInputStream is the local reference to an input stream

       @return The corresponding int array.

       @exception JazPFPseudoCodeExc thrown if the line is empty.
    */
    private int[] __ReadLineNum(BufferedReader inInputStream) throws
            JazPFPseudoCodeExc {
        String theLine = new String("");
        try {
            theLine = __GetNextLine(inInputStream);
        }
        catch (JazPFLineEmptyExc exc) {
            throw new JazPFPseudoCodeExc("JAZ ERROR: the line of pseudocode is not specified");
        }
        StringTokenizer theToken = new StringTokenizer(theLine);
        int[] thePosition = new int[theToken.countTokens()];
        int i = 0;
        while (theToken.hasMoreTokens()) {
            thePosition[i] = Integer.parseInt(theToken.nextToken());
            i++;
        }
        return thePosition;
    }

    /**
       This Procedure gets information about audio.

       @return The flag of audio.
    */
    public boolean GetAudio() {
        return __vIsAudio;
    }

    /**
       Gets the name of the audio file of the last snapshot shown.

       @return The name of the audio file.
    */
    public String GetAudioFile() {
        return __vAudioFile;
    }

    /**
       Sets the value of audio.

       @param inState is the new value.
    */
    public void SetPlayAudio(boolean inState) {
        _vPlayAudio = inState;
    }

    /**
       This Procedure removes all the frame of the snapshot.
    */
    public void RemoveFrame() {
        // dispose failures are swallowed so one broken frame does not stop the others from
        // closing. Until ReadInitInfo has read a header, _vFrame is null and there is no frame.
        for (int i = 0; _vFrame != null && i < _vFrame.length; i++) {
            try {
                _vFrame[i].dispose();
            }
            catch (Exception e) {}
        }
        if (_vIsPseudo) {
            try {
                _vFramePseudo.dispose();
            }
            catch (Exception e) {}

        }
    }

    /**
       The function reads a line of the file.

       @param inInputStream is the local reference to an input stream.

       @return  The line as a String.

       @exception JazPFLineEmptyExc thrown if the line is empty.
    */
    private String __GetNextLine(BufferedReader inInputStream) throws
            JazPFLineEmptyExc {
        String theInputLine = new String("");
        try {
            // At end of stream readLine returns null, which counts as an empty line.
            theInputLine = inInputStream.readLine();
        }
        catch (IOException e) {}
        // An empty line counts as an error, so the file format cannot use blank lines, even as
        // separators.
        if (theInputLine == null || theInputLine.compareTo("") == 0) {
            throw new JazPFLineEmptyExc("JAZ ERROR: READ NULL STRING");
        }
        return theInputLine;
    }

    /**
       Loads the pseudo code from file.
       Constructs a new JazPFSVPseudoCode, and adds to the JazPFSVFramePseudo
       a reference to the JazPFSVPseudoCode variable.

       @param inInputStream is the local reference to an input stream.

       @return  The pseudo code as a String.

       @exception JazPFPseudoCodeExc thrown if the function cannot load
       the data correctly.
    */
    protected String _InitPseudoFile(BufferedReader inInputStream) throws
            JazPFPseudoCodeExc {
        // Costruisco una nuova oggetto JazPFSVPseudoCode
        __vPseudoCode = new JazPFSVPseudoCode();
        try {
            // Must be called after ReadInitInfo has built _vFramePseudo with the pseudocode flag
            // on; otherwise SetPseudo is called on null.
            __vPseudoCode.Load(inInputStream);
        }
        catch (JazPFLoadException e) {
            throw new JazPFPseudoCodeExc();
        }
        _vFramePseudo.SetPseudo(__vPseudoCode);
        return __vPseudoCode.GetPseudoAsString();
    }

    /**
       The private method parses the argument line (the dimension) from a string
       to an int.

       @param inLine is the argument line.

       @return  The corresponding int array.

       @exception JazPFPositionExc thrown if the function cannot load
       the data correctly.
    */
    private int[] __ParsePosition(String inLine) throws JazPFPositionExc {
        StringTokenizer theToken = new StringTokenizer(inLine);
        // The array length follows the token count, so a line of 7 numbers gives int[7]. Callers
        // must check the size themselves.
        int[] thePosition = new int[theToken.countTokens()];
        int i = 0;
        try {
            while (theToken.hasMoreTokens()) {
                thePosition[i] = Integer.parseInt(theToken.nextToken());
                i++;
            }
        }
        catch (Exception e) {
            // i is the zero-based index of the token that failed to parse.
            throw new JazPFPositionExc("JAZ Error in the " + i + "^ dimension of an object frame");
        }
        return thePosition;
    }

    /**
       The private method parses the audio flag from a string to an boolean.

       @param inLine is the argument.

       @return  The corresponding flag.

       @exception Exception thrown if the flag is not a number.
    */
    private boolean __ParseAudio(String inLine) throws Exception {
        try {
            // Only 1 means true; 0 and any other integer both mean false.
            if (Integer.parseInt(inLine) == 1) {
                return true;
            }
            else if (Integer.parseInt(inLine) == 0) {
                return false;
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            throw new Exception("JAZ ERROR: the flag of audio is wrong");
        }
    }

    /**
       The private method parses the pseudo code flag from a string to an boolean.

       @param inLine is the argument.

       @return  The corresponding flag.

       @exception JazPFPseudoCodeExc thrown if the flag is not a number.
    */
    private boolean __ParsePseudo(String inLine) throws JazPFPseudoCodeExc {
        try {
            // Same rule as the audio flag: 1 is true, and any other integer is false.
            if (Integer.parseInt(inLine) == 1) {
                return true;
            }
            else if (Integer.parseInt(inLine) == 0) {
                return false;
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            throw new JazPFPseudoCodeExc("JAZ ERROR: the flag of pseudocode is wrong");
        }
    }
}
