/*
 * Drives the snapshot visualizer through its menus, using snapshot files written with
 * JazPFAlgFiles. It loads them one step at a time or all at once and checks the titles shown, the
 * colours painted in each frame, which VCR items are enabled, play speed, sound, and refusal of
 * bad files and dialog values. The bar field is set by start and used by vcr, file, shown and
 * open, so start must be called first. All windows are disposed after each test, so a later lookup
 * finds this test's frames.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Point;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VisualizerTest {

    @TempDir
    Path dir;

    @AfterEach
    void closeWindows() {
        for (Window theWindow : Window.getWindows())
            theWindow.dispose();
    }

    private File writeSteps(int inSteps) throws Exception {
        return JazTestHelper.writeSteps(dir, inSteps);
    }

    /**
     * Set by start; the helpers below read it.
     */
    private JazPMenuBar bar;

    private JazPMenuBar start() throws Exception {
        JazPMenuBar.main(new String[0]);
        bar = JazTestHelper.menuBar(JazPMenuBar.class);
        return bar;
    }

    /**
     * In these tests, index 0 steps forward, 1 asks for a step count, 2 steps back, 3 returns to
     * the first step, 5 and 6 play forward and backward, 7 pauses, 8 resumes, and 10 is a submenu
     * whose item 0 sets the speed.
     */
    private MenuItem vcr(int inItem) {
        return bar.getMenu(0).getItem(inItem);
    }

    /**
     * Item 0 loads snapshots one at a time as they are needed; item 1 loads the whole file.
     */
    private MenuItem file(int inItem) {
        return bar.getMenu(1).getItem(inItem);
    }

    private String shown() {
        return JazTestHelper.shown(bar, 0);
    }

    private String shown(int inFrame) {
        return JazTestHelper.shown(bar, inFrame);
    }

    /**
     * Hands the reader straight to the load item's handler, skipping the file dialog.
     */
    private void open(File inFile, int inItem) throws Exception {
        bar._ManOpenFile("", (JazLoadItem) file(inItem), new BufferedReader(new FileReader(inFile)));
    }

    /**
     * Nine colours that differ from each other and from white and black, so finding one in a frame
     * ties it to the element that was given it.
     */
    private static final Color[] COLORS = {new Color(200, 0, 0), new Color(0, 200, 0), new Color(0, 0, 200),
        new Color(200, 200, 0), new Color(0, 200, 200), new Color(200, 0, 200), new Color(100, 50, 0),
        new Color(0, 100, 50), new Color(50, 0, 100)};

    /**
     * Paints the frame's panel into a 600 by 400 image and scans for the colour. A row of 0 or
     * more means it was drawn.
     */
    private static boolean draws(JazPAFrame inFrame, Color inColor) {
        return JazTestHelper.firstRow(inFrame, inColor) >= 0;
    }

    @Test
    void drawsEveryObjectType() throws Exception {
        File theFirst = dir.resolve("types1.sho").toFile();
        PrintWriter theOut = new PrintWriter(theFirst);
        JazPFAlgFiles theFiles = new JazPFAlgFiles(false, false);
        // Four objects are declared, so each snapshot below writes exactly four objects in the
        // declared order.
        theFiles.InitFile(4, new String[] {"Array", "10 50 300 150 0 1 1 0 1 1", "Graph", "10 50 300 200 0 1",
            "Stack", "10 50 300 200 0 1", "Queue", "10 50 300 150 0 1"}, theOut);
        JazPFAlgArray theArray = new JazPFAlgArray();
        theArray.CreateArray(1, 2, true);
        theArray.AddThisElem(0, 0, "4", COLORS[0]);
        theArray.AddThisElem(0, 1, "2", Color.white);
        JazPFAlgGraph theGraph = new JazPFAlgGraph();
        theGraph.SetIsColored(true);
        theGraph.AddNode(new Point(30, 30), COLORS[1], 0, "");
        theGraph.AddNode(new Point(120, 60), Color.white, 0, "");
        theGraph.AddEdge(new Point(30, 30), new Point(120, 60), Color.black, 0, "");
        JazPFAlgQueue theQueue = new JazPFAlgQueue();
        theQueue.SetColored(true);
        theQueue.AddElem("q", COLORS[3]);
        theFiles.InitSnapshot(theOut);
        theFiles.Snapshot("array", theArray, theOut);
        theFiles.Snapshot("graph", theGraph, theOut);
        // The library records no stack: its lines are written as JazPALoadableStack reads them.
        theFiles.Snapshot("stack", inStream -> inStream.print("1\n1\ns\n0 0 200\n"), theOut);
        theFiles.Snapshot("queue", theQueue, theOut);
        theOut.close();

        File theSecond = dir.resolve("types2.sho").toFile();
        theOut = new PrintWriter(theSecond);
        theFiles.InitFile(2, new String[] {"List", "10 50 300 150 0 1", "Picture", "10 50 300 300 0 1"}, theOut);
        JazPFAlgList theList = new JazPFAlgList("a", COLORS[4]);
        theList.SetColored(true);
        JazPFAlgPicture thePicture = new JazPFAlgPicture(true);
        thePicture.AddRect();
        thePicture.SetPictureElem("r", COLORS[5], new int[] {10, 10, 40, 30});
        thePicture.AddOval();
        thePicture.SetPictureElem("o", COLORS[6], new int[] {60, 10, 40, 30});
        thePicture.AddLine();
        thePicture.SetPictureElem("", COLORS[7], new int[] {10, 60, 100, 60});
        thePicture.AddString();
        thePicture.SetPictureElem("WWWWWWWW", COLORS[8], new int[] {10, 100, 0, 0});
        theFiles.InitSnapshot(theOut);
        theFiles.Snapshot("list", theList, theOut);
        theFiles.Snapshot("picture", thePicture, theOut);
        theOut.close();

        start();
        open(theFirst, 1);
        // The loading thread writes a frame's title before it shows the frame and sets its object.
        JazTestHelper.waitFor(() -> bar._vSnapshot.AreAllLoaded() && "queue".equals(shown(3))
                              && draws(bar._vSnapshot.GetFrames()[3], COLORS[3]), 10000);
        JazPFSVFrame[] theFrames = bar._vSnapshot.GetFrames();
        String[] theTitles = {"Array", "Graph", "Stack", "Queue"};
        Color[] theColors = {COLORS[0], COLORS[1], COLORS[2], COLORS[3]};
        for (int i = 0; i < 4; i++) {
            assertEquals(theTitles[i], theFrames[i].getTitle());
            assertTrue(theFrames[i].isShowing());
            assertTrue(draws(theFrames[i], theColors[i]), theTitles[i]);
        }
        // Opening the second file replaces the four frames with two, List and Picture.
        open(theSecond, 1);
        JazTestHelper.waitFor(() -> bar._vSnapshot.AreAllLoaded() && "picture".equals(shown(1))
                              && draws(bar._vSnapshot.GetFrames()[1], COLORS[8]), 10000);
        theFrames = bar._vSnapshot.GetFrames();
        assertEquals("List", theFrames[0].getTitle());
        assertTrue(draws(theFrames[0], COLORS[4]));
        assertEquals("Picture", theFrames[1].getTitle());
        // COLORS 5 to 8 belong to the rectangle, oval, line and string, so each picture element
        // must draw.
        for (int i = 5; i < 9; i++)
            assertTrue(draws(theFrames[1], COLORS[i]), "picture element " + i);
    }

    /** Chooses inItem, whose dialog is then answered with inValue. */
    private void answer(MenuItem inItem, String inValue) throws Exception {
        // The dialog is modal and the click does not return until it closes, so the click runs on
        // its own thread. This thread answers the dialog and then joins, waiting at most 10
        // seconds.
        Thread theMenu = JazTestHelper.start(() -> JazTestHelper.click(inItem));
        JazTestHelper.answerDialog(inValue);
        theMenu.join(10000);
    }

    private void pauseAndWait() throws Exception {
        // Item 8 becomes enabled once play has stopped, and callers wait for that before reading
        // the shown step.
        JazTestHelper.click(vcr(7));
        JazTestHelper.waitFor(() -> vcr(8).isEnabled(), 10000);
    }

    private int shownStep() {
        // Reads k from a title of the form "step k".
        return Integer.parseInt(shown().substring("step ".length()));
    }

    @Test
    void loadStepReadsEachSnapshotOnDemand() throws Exception {
        start();
        String theMenus = "";
        for (int i = 0; i < bar.getMenuCount(); i++)
            theMenus += bar.getMenu(i).getLabel() + " ";
        assertEquals("VCR File Runner Input ", theMenus);
        File theFile = writeSteps(5);
        // Item 0 reads only the first snapshot, so the total is 1 until the forward step reads the
        // second.
        JazTestHelper.answerFileDialogLater(theFile.getPath());
        JazTestHelper.click(file(0));
        JazPFSVFrame theFrame = bar._vSnapshot.GetFrames()[0];
        assertEquals("Array", theFrame.getTitle());
        assertTrue(theFrame.isShowing());
        JazPFSVFramePseudo thePseudo = bar._vSnapshot.GetFramePseudo();
        assertTrue(thePseudo.isShowing());
        assertEquals("step 1", shown());
        assertEquals(1, bar._vSnapshot.GetTotalSnap());
        int theHighlight = JazTestHelper.firstRow(thePseudo, JazPFColor.mediumTurquoise);
        assertTrue(theHighlight >= 0);
        JazTestHelper.click(vcr(0));
        assertEquals("step 2", shown());
        assertEquals(2, bar._vSnapshot.GetTotalSnap());
        assertTrue(JazTestHelper.firstRow(thePseudo, JazPFColor.mediumTurquoise) > theHighlight);
    }

    @Test
    void loadAllReadsTheWholeFileFirst() throws Exception {
        start();
        open(writeSteps(5), 1);
        JazTestHelper.waitFor(() -> bar._vSnapshot.AreAllLoaded() && "step 1".equals(shown()), 10000);
        assertEquals(5, bar._vSnapshot.GetTotalSnap());
        // A full load leaves no loading window and shows the pseudocode frame.
        assertNull(JazTestHelper.findWindow(JazLoadingFrame.class));
        assertTrue(bar._vSnapshot.GetFramePseudo().isShowing());
    }

    @Test
    void stepsForwardBackMultipleAndFirst() throws Exception {
        start();
        open(writeSteps(5), 1);
        JazTestHelper.waitFor(() -> "step 1".equals(shown()), 10000);
        // Back is disabled at step 1, and forward is disabled at the last step, 5.
        assertFalse(vcr(2).isEnabled());
        JazTestHelper.click(vcr(0));
        JazTestHelper.click(vcr(0));
        assertEquals("step 3", shown());
        JazTestHelper.click(vcr(2));
        assertEquals("step 2", shown());
        // From step 2, a count of 3 reaches step 5, and then -2 goes back to step 3.
        answer(vcr(1), "3");
        assertEquals("step 5", shown());
        assertFalse(vcr(0).isEnabled());
        answer(vcr(1), "-2");
        assertEquals("step 3", shown());
        JazTestHelper.click(vcr(3));
        assertEquals("step 1", shown());
    }

    @Test
    void goesForwardAndBackwardAtTheChosenSpeed() throws Exception {
        start();
        open(writeSteps(30), 1);
        JazTestHelper.waitFor(() -> "step 1".equals(shown()), 10000);
        // Speed 95 waits 150 ms a step, where the first speed, 50, waits 1500 ms; above 100 no
        // wait is left and the speed is refused.
        Thread theMenu = JazTestHelper.start(() -> JazTestHelper.click(((Menu) vcr(10)).getItem(0)));
        // 101 is refused and the same dialog stays open, so the valid speed is typed into it.
        JazPDialog theSpeed = JazTestHelper.answerDialog("101");
        assertTrue(theSpeed.isShowing());
        JazTestHelper.pressOk(theSpeed, "95");
        theMenu.join(10000);
        JazTestHelper.click(vcr(5));
        // At 150 ms a step, 700 ms covers about four steps. The bounds 2 and 30 leave room for
        // timing.
        Thread.sleep(700);
        pauseAndWait();
        int theStep = shownStep();
        assertTrue(theStep > 2 && theStep < 30, "paused at " + theStep);
        JazTestHelper.click(vcr(0));
        assertEquals(theStep + 1, shownStep());
        // Resuming continues forward to step 30, after which forward is disabled.
        JazTestHelper.click(vcr(8));
        JazTestHelper.waitFor(() -> !vcr(7).isEnabled(), 10000);
        assertEquals("step 30", shown());
        assertFalse(vcr(0).isEnabled());
        // Playing backward from the end reaches step 1, and a single forward step still works
        // afterwards.
        JazTestHelper.click(vcr(6));
        JazTestHelper.waitFor(() -> !vcr(7).isEnabled(), 10000);
        assertEquals("step 1", shown());
        JazTestHelper.click(vcr(0));
        assertEquals("step 2", shown());
    }

    @Test
    void mistakenFilesLeaveTheVisualizerUsable() throws Exception {
        start();
        File theText = dir.resolve("text.sho").toFile();
        Files.writeString(theText.toPath(), "not a snapshot file\n");
        // The plain text file, a file that names a pseudocode file that does not exist, and a file
        // cut five characters after its first snapshot marker must each throw JazPFLoadSnapExc.
        assertThrows(JazPFLoadSnapExc.class, () -> open(theText, 0));
        File theNoPseudo = dir.resolve("nopseudo.sho").toFile();
        Files.writeString(theNoPseudo.toPath(), "1\n0\n1\nnowhere/none.pc\n420 50 250 300 0 1\nStack\n10 50 300 200 0 1\n#0\n1\nt\n0\n0\n");
        assertThrows(JazPFLoadSnapExc.class, () -> open(theNoPseudo, 0));
        String theSteps = Files.readString(writeSteps(1).toPath());
        File theTruncated = dir.resolve("truncated.sho").toFile();
        Files.writeString(theTruncated.toPath(), theSteps.substring(0, theSteps.indexOf("\n#") + 5));
        assertThrows(JazPFLoadSnapExc.class, () -> open(theTruncated, 0));
        assertThrows(JazPFPseudoCodeExc.class, () -> new JazPFSnapshotVCR().OpenPseudoFile("nowhere insertionsort.pc"));
        // A valid file still opens at step 1 after those failures.
        open(writeSteps(3), 0);
        assertEquals("step 1", shown());
    }

    @Test
    void readErrorEndsTheLoadAndReachesEveryListener() throws Exception {
        int[] theEnds = new int[1];
        JazPAEndAdapter theListener = new JazPAEndAdapter() {
            public void EndOfLoad(JazPFEndEvent inEvent) {
                theEnds[0]++;
            }
        };
        JazPTeacherSnap theTeacher = new JazPTeacherSnap();
        // The listener is added twice to each loader. Reaching 4 shows that a LoadAll ending on a
        // read error still reports EndOfLoad once for every registration.
        theTeacher.AddEndListener(theListener);
        theTeacher.AddEndListener(theListener);
        theTeacher.LoadAll(failing(), 1000);
        JazPFSnapshot theSnapshot = new JazPFSnapshot();
        theSnapshot.AddEndListener(theListener);
        theSnapshot.AddEndListener(theListener);
        theSnapshot.LoadAll(failing(), 1000);
        JazTestHelper.waitFor(() -> theEnds[0] == 4, 10000);
        JazPTeacherSnap theTeacherStep = new JazPTeacherSnap();
        JazPFSnapshot theStep = new JazPFSnapshot();
        // Step loading from a failing reader must return within 10 seconds and mark its loader
        // fully loaded.
        assertTimeoutPreemptively(java.time.Duration.ofSeconds(10), () -> {
            theTeacherStep.Load(failing());
            theStep.Load(failing());
        });
        assertTrue(theTeacherStep.AreAllLoaded() && theStep.AreAllLoaded());
    }

    /**
     * Every read throws, and close does nothing, so closing the reader cannot raise a second
     * error.
     */
    private static BufferedReader failing() {
        return new BufferedReader(new java.io.Reader() {
            public int read(char[] inBuffer, int inOffset, int inLength) throws java.io.IOException {
                throw new java.io.IOException("read error");
            }

            public void close() {
            }
        });
    }

    @Test
    void longTitleWrapsWithoutLosingACharacter() {
        // The 60-character word does not fit on the first line after "a ", so the break replaces
        // the space and every character of the word is kept.
        JazPFTextArea theArea = new JazPFTextArea(120, 10);
        String theWord = "x".repeat(60);
        theArea.WriteText("a " + theWord);
        assertEquals("a\n" + theWord, theArea.getText());
    }

    @Test
    void largestMultipleStepStillReadsOnFromTheFile() throws Exception {
        start();
        open(writeSteps(5), 0);
        JazTestHelper.click(vcr(0));
        assertEquals("step 2", shown());
        // The count comes from the loaded total and the current index. After this answer the shown
        // step stays at 2, and the next forward step still reads step 3 from the file.
        int theLargest = bar._vSnapshot.GetTotalSnap() - bar._vSnapshot.GetSnapIndex() + 2;
        answer(vcr(1), String.valueOf(theLargest));
        assertEquals("step 2", shown());
        JazTestHelper.click(vcr(0));
        assertEquals("step 3", shown());
    }

    @Test
    void goBackwardKeepsItsDirectionThroughASpeedChange() throws Exception {
        start();
        open(writeSteps(30), 1);
        JazTestHelper.waitFor(() -> "step 1".equals(shown()), 10000);
        // 29 steps from step 1 reach the last step, 30, where backward play begins.
        answer(vcr(1), "29");
        assertEquals("step 30", shown());
        MenuItem theSpeed = ((Menu) vcr(10)).getItem(0);
        answer(theSpeed, "95");
        JazTestHelper.click(vcr(6));
        // Changing the speed while playing backward must not turn the play forward: the pause
        // lands below step 29.
        answer(theSpeed, "95");
        Thread.sleep(700);
        pauseAndWait();
        int theStep = shownStep();
        assertTrue(theStep > 1 && theStep < 29, "paused at " + theStep);
        JazTestHelper.click(vcr(0));
        assertEquals(theStep + 1, shownStep());
        JazTestHelper.click(vcr(6));
        Thread.sleep(300);
        pauseAndWait();
        // A speed change while paused is followed by a resume that must still reach step 1, so the
        // backward direction is kept.
        answer(theSpeed, "95");
        JazTestHelper.click(vcr(8));
        JazTestHelper.waitFor(() -> !vcr(7).isEnabled(), 10000);
        assertEquals("step 1", shown());
    }

    @Test
    void loadAllPlaysASnapshotWithAnEmptyTitle() throws Exception {
        File theFile = dir.resolve("empty.sho").toFile();
        PrintWriter theOut = new PrintWriter(theFile);
        JazPFAlgFiles theFiles = new JazPFAlgFiles(false, false);
        theFiles.InitFile(1, new String[] {"Array", "10 50 400 180 0 1 1 0 1 1"}, theOut);
        JazPFAlgArray theArray = new JazPFAlgArray();
        theArray.CreateArray(1, 1, false);
        theArray.AddThisElem(0, 0, "1");
        // The empty middle title still counts as a snapshot, so two forward steps from "first"
        // reach "last".
        for (String theTitle : new String[] {"first", "", "last"}) {
            theFiles.InitSnapshot(theOut);
            theFiles.Snapshot(theTitle, theArray, theOut);
        }
        theOut.close();
        start();
        open(theFile, 1);
        JazTestHelper.waitFor(() -> bar._vSnapshot.AreAllLoaded() && "first".equals(shown()) && vcr(0).isEnabled(), 10000);
        JazTestHelper.click(vcr(0));
        JazTestHelper.click(vcr(0));
        assertEquals("last", shown());
        assertFalse(vcr(0).isEnabled());
    }

    @Test
    void soundCodedFilePlaysEachSoundThenGivesTheMenuBack() throws Exception {
        File theSound = dir.resolve("beep.wav").toFile();
        // 800 one-byte frames at 8000 Hz make a tenth of a second of silence.
        AudioFormat theFormat = new AudioFormat(8000, 8, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[800]), theFormat, 800),
                          AudioFileFormat.Type.WAVE, theSound);
        String theMissing = dir.resolve("missing.wav").toString();
        File theFile = dir.resolve("sound.sho").toFile();
        PrintWriter theOut = new PrintWriter(theFile);
        JazPFAlgFiles theFiles = new JazPFAlgFiles(true, true);
        theFiles.InitFile(1, new String[] {"PseudoCodes/AusCreGamKanMarPro/Chapt.1/insertionsort.pc",
            "420 50 250 300 0 1", "Array", "10 50 400 180 0 1 1 0 1 1"}, theOut);
        JazPFAlgArray theArray = new JazPFAlgArray();
        theArray.CreateArray(1, 1, false);
        for (int k = 1; k <= 4; k++) {
            theArray.AddThisElem(0, 0, String.valueOf(k));
            // Step 2 names a missing sound file, which must print a warning naming its path.
            // Standard output is captured for that check and restored in finally.
            theFiles.InitSnapshot(theOut, new int[] {k}, k == 2 ? theMissing : theSound.getPath());
            theFiles.Snapshot("step " + k, theArray, theOut);
        }
        theOut.close();
        start();
        PrintStream theStdout = System.out;
        ByteArrayOutputStream theOutput = new ByteArrayOutputStream();
        System.setOut(new PrintStream(theOutput, true));
        try {
            open(theFile, 1);
            JazTestHelper.waitFor(() -> "step 1".equals(shown()) && vcr(0).isEnabled(), 10000);
            JazTestHelper.click(vcr(0));
            JazTestHelper.waitFor(() -> vcr(0).isEnabled() && vcr(2).isEnabled(), 10000);
            assertEquals("step 2", shown());
            JazTestHelper.click(vcr(2));
            JazTestHelper.waitFor(() -> vcr(0).isEnabled(), 10000);
            assertEquals("step 1", shown());
            // With sound on, forward play from step 1 stops at step 2 and gives the menu back,
            // with item 5 enabled again and pause disabled.
            JazTestHelper.click(vcr(5));
            JazTestHelper.waitFor(() -> vcr(5).isEnabled() && !vcr(7).isEnabled(), 10000);
            assertEquals("step 2", shown());
        } finally {
            System.setOut(theStdout);
        }
        assertTrue(theOutput.toString().contains("JAZ WARNING: the audio file " + theMissing));
        CheckboxMenuItem theAudio = ((JazPFMenuVCR) bar.getMenu(0))._GetAudioMenu();
        theAudio.setState(false);
        // setState alone notifies no item listener, so the deselection event is dispatched by hand
        // to turn sound off.
        theAudio.dispatchEvent(new ItemEvent(theAudio, ItemEvent.ITEM_STATE_CHANGED, theAudio, ItemEvent.DESELECTED));
        // With sound off, forward play runs to step 4, where forward is disabled.
        JazTestHelper.click(vcr(5));
        JazTestHelper.waitFor(() -> "step 4".equals(shown()) && !vcr(7).isEnabled(), 10000);
        assertFalse(vcr(0).isEnabled());
    }

    @Test
    void dialogHandsOnlyAWholeNumberInRange() throws Exception {
        String[] theValue = new String[1];
        // The dialog is built on a helper thread, and this thread finds its window and presses OK
        // itself. It must accept only whole numbers from -2 to 3.
        JazTestHelper.start(() -> new JazPFDialog("Steps", -2, 3, "0", inValue -> theValue[0] = inValue));
        JazPFDialog theDialog = JazTestHelper.waitForWindow(JazPFDialog.class);
        // Values above the range, below it, not numeric, or not whole each leave the dialog open
        // and never call the callback.
        for (String theRefused : new String[] {"4", "-3", "two", "1.5"}) {
            JazTestHelper.pressOk(theDialog, theRefused);
            assertTrue(theDialog.isShowing());
            assertNull(theValue[0]);
        }
        // The lower bound -2 is accepted, handed over as text, and closes the dialog.
        JazTestHelper.pressOk(theDialog, "-2");
        assertEquals("-2", theValue[0]);
        assertFalse(theDialog.isShowing());
    }
}
