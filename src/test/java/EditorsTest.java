/*
 * Drives the array and graph editors that the main menu bar opens, using dispatched menu, item and
 * mouse events, and answers their file dialogs from helper threads. Each saved file is read back
 * through JazPFAlgArray or JazPFAlgGraph to check what the editor wrote. Other tests check that a
 * graph file with one wrong line is refused, that edge labels and weights survive a save and load,
 * and that an edge being drawn joins node centres. The graphEditor field is shared by the graph
 * helpers, so openGraphEditor must run before mode, mouse, drag or saveAndLoad.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.BufferedReader;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditorsTest {

    @TempDir
    Path dir;

    /**
     * Each test starts the program again, and window lookups return the first showing window of a
     * type, so a frame left over from an earlier test could be found in place of the new one.
     */
    @AfterEach
    void closeWindows() {
        for (Window theWindow : Window.getWindows())
            theWindow.dispose();
    }

    /**
     * Runs main in this thread, then waits up to 20 seconds for a showing frame whose menu bar is
     * a JazPMenuBar.
     */
    private JazPMenuBar start() throws Exception {
        JazPMenuBar.main(new String[0]);
        return JazTestHelper.menuBar(JazPMenuBar.class);
    }

    /**
     * Item 0 of menu 3 opens the array editor, and its first component is the text area that is
     * saved. The text is set on the event thread.
     */
    private JazPFArrayFrame openArrayEditor(String inText) throws Exception {
        JazTestHelper.click(start().getMenu(3).getItem(0));
        JazPFArrayFrame theFrame = JazTestHelper.waitForWindow(JazPFArrayFrame.class);
        JazTestHelper.setText((TextArea) theFrame.getComponent(0), inText);
        return theFrame;
    }

    @Test
    void arrayEditorSavesRowsThatLoadReadsBack() throws Exception {
        // The text "3 1 2" and "7 8 9" gives 2 rows of 3 columns, so cell (0,1) holds "1" and cell
        // (1,2) holds "9".
        JazPFArrayFrame theFrame = openArrayEditor("3 1 2\n7 8 9\n");
        Path theFile = dir.resolve("array.txt");
        // The answering thread starts before the click so that it is already waiting when the save
        // dialog appears.
        JazTestHelper.answerFileDialogLater(theFile.toString());
        JazTestHelper.click(theFrame.getMenuBar().getMenu(0).getItem(0));
        JazPFAlgArray theArray = new JazPFAlgArray();
        JazTestHelper.answerFileDialogLater(theFile.toString());
        theArray.Load("Choose the array");
        assertEquals(2, theArray.GetRows());
        assertEquals(3, theArray.GetColumns());
        assertEquals("1", theArray.GetContent(0, 1));
        assertEquals("9", theArray.GetContent(1, 2));
    }

    @Test
    void arrayEditorSavesNoEmptyArray() throws Exception {
        // Text that is only blank must print a warning starting with "JAZ WARNING" and must show
        // no file dialog. Standard output is captured for the check and restored in finally, so
        // later tests still print to the console.
        JazPFArrayFrame theFrame = openArrayEditor(" \n");
        PrintStream theOut = System.out;
        ByteArrayOutputStream theOutput = new ByteArrayOutputStream();
        System.setOut(new PrintStream(theOutput, true));
        try {
            JazTestHelper.click(theFrame.getMenuBar().getMenu(0).getItem(0));
        } finally {
            System.setOut(theOut);
        }
        assertTrue(theOutput.toString().startsWith("JAZ WARNING"));
        assertNull(JazTestHelper.findWindow(java.awt.FileDialog.class));
    }

    /**
     * Set by openGraphEditor; null until then.
     */
    private JazPFGDFrame graphEditor;

    /**
     * Selects the editing mode by its index in menu 1. In these tests 0 adds nodes, 1 draws edges,
     * 2 moves, 3 deletes, 4 reverses an edge and 5 asks for a weight.
     */
    private void mode(int inMode) {
        JazTestHelper.click(graphEditor.getMenuBar().getMenu(1).getItem(inMode));
    }

    /**
     * Component 0 of the editor frame is the canvas that receives the mouse. The event carries the
     * current time, no modifiers and a click count of 1.
     */
    private void mouse(int inId, int inX, int inY) {
        Component theCanvas = graphEditor.getComponent(0);
        theCanvas.dispatchEvent(new MouseEvent(theCanvas, inId, System.currentTimeMillis(), 0, inX, inY, 1, false));
    }

    /**
     * Sends a press and a release with no drag events in between, so equal end points act as a
     * click.
     */
    private void drag(int inX, int inY, int inToX, int inToY) {
        mouse(MouseEvent.MOUSE_PRESSED, inX, inY);
        mouse(MouseEvent.MOUSE_RELEASED, inToX, inToY);
    }

    private JazPFAlgGraph saveAndLoad() throws Exception {
        // The nanoTime suffix gives each save its own file, so no load can read an older save.
        Path theFile = dir.resolve("graph" + System.nanoTime() + ".txt");
        JazTestHelper.answerFileDialogLater(theFile.toString());
        JazTestHelper.click(graphEditor.getMenuBar().getMenu(0).getItem(2));
        JazPFAlgGraph theGraph = new JazPFAlgGraph();
        JazTestHelper.answerFileDialogLater(theFile.toString());
        theGraph.LoadGraph("Choose the graph");
        return theGraph;
    }

    private void openGraphEditor() throws Exception {
        JazTestHelper.click(start().getMenu(3).getItem(1));
        graphEditor = JazTestHelper.waitForWindow(JazPFGDFrame.class);
    }

    @Test
    void graphEditorDrawsMovesDeletesWeighsAndSaves() throws Exception {
        openGraphEditor();
        mode(0);
        // A click at (45,45) yields a node stored at (40,40), as the assertions below show. Its
        // centre is (50,50).
        drag(45, 45, 45, 45);
        drag(125, 45, 125, 45);
        drag(45, 125, 45, 125);
        mode(1);
        drag(45, 45, 125, 45);
        drag(45, 45, 45, 125);
        // These two drags start or end away from any node. The final count of one edge shows that
        // they add no edge.
        drag(300, 300, 45, 45);
        drag(45, 45, 300, 300);
        mode(2);
        // Moves node 2 by (40,40), from (40,120) to (80,160).
        drag(45, 125, 85, 165);
        mode(3);
        // The handle of edge 0-1 is halfway between the node centres (50,50) and (130,50).
        drag(90, 50, 90, 50);
        // A click on empty canvas in delete mode removes nothing, so three nodes remain.
        drag(300, 300, 300, 300);
        mode(5);
        // The weight dialog is modal, so the click runs on its own thread while this thread
        // answers. (70,110) is halfway between the centres of node 0 at (50,50) and the moved node
        // 2 at (90,170).
        Thread theWeight = JazTestHelper.start(() -> drag(70, 110, 70, 110));
        JazTestHelper.answerDialog("2.5");
        theWeight.join(10000);
        JazPFAlgGraph theGraph = saveAndLoad();
        assertEquals(3, theGraph.ComputeNumberOfNodes());
        assertEquals(new Point(40, 40), theGraph.GetPointOfIndex(0));
        assertEquals(new Point(120, 40), theGraph.GetPointOfIndex(1));
        assertEquals(new Point(80, 160), theGraph.GetPointOfIndex(2));
        assertEquals(1, theGraph.ComputeNumberOfEdges());
        assertTrue(theGraph.ExistsEdgeBetweenIndices(0, 2));
        assertEquals(2.5f, theGraph.GetWeightOfEdgeBetweenIndices(0, 2));
    }

    @Test
    void graphEditorReversesAnOrientedEdgeWithItsWeight() throws Exception {
        openGraphEditor();
        CheckboxMenuItem theOriented = (CheckboxMenuItem) graphEditor.getMenuBar().getMenu(2).getItem(0);
        theOriented.setState(true);
        // setState alone notifies no item listener, so the selection event is dispatched by hand
        // to make the graph oriented.
        theOriented.dispatchEvent(new ItemEvent(theOriented, ItemEvent.ITEM_STATE_CHANGED, theOriented, ItemEvent.SELECTED));
        mode(0);
        drag(45, 45, 45, 45);
        drag(125, 45, 125, 45);
        mode(1);
        drag(45, 45, 125, 45);
        mode(5);
        Thread theWeight = JazTestHelper.start(() -> drag(90, 50, 90, 50));
        JazTestHelper.answerDialog("4");
        theWeight.join(10000);
        // Reversing the edge at the same handle must keep its weight of 4. The loaded graph
        // therefore has 1 to 0 with weight 4 and no edge from 0 to 1.
        mode(4);
        drag(90, 50, 90, 50);
        JazPFAlgGraph theGraph = saveAndLoad();
        assertTrue(theGraph.IsOriented());
        assertTrue(theGraph.ExistsEdgeBetweenIndices(1, 0));
        assertFalse(theGraph.ExistsEdgeBetweenIndices(0, 1));
        assertEquals(4f, theGraph.GetWeightOfEdgeBetweenIndices(1, 0));
    }

    @Test
    void edgeBeingDrawnJoinsTheNodeCentres() throws Exception {
        // Draws into an off-screen white image, so single pixels can be read back without any
        // window.
        java.awt.image.BufferedImage theImage = new java.awt.image.BufferedImage(200, 100, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics theGraphics = theImage.getGraphics();
        theGraphics.setColor(Color.white);
        theGraphics.fillRect(0, 0, 200, 100);
        JazPFGDGraph theGraph = new JazPFGDGraph();
        theGraph._SetContext(theGraphics);
        theGraph._AddAndDrawNode(new Point(20, 20));
        theGraph._AddAndDrawNode(new Point(100, 20));
        theGraph.StartingEdge(new Point(20, 20), new Point(20, 20));
        theGraph.EndingEdge(new Point(100, 20), new Point(20, 20));
        // The centres are (30,30) and (110,30).
        assertEquals(Color.black.getRGB(), theImage.getRGB(70, 30));
    }

    @Test
    void graphFileWithAWrongLineIsRefused() throws Exception {
        // The unchanged text must load without throwing. Each variant below must then throw
        // JazPFLoadException.
        String theGood = "0 0 0 1 0\n2 1\n40 40\n255 255 255\n120 40\n0 0 0\n0 1\n0 0 0\n";
        new JazPFAlgGraph().Load(new BufferedReader(new StringReader(theGood)));
        // String.replace changes every occurrence, and each pattern occurs once in theGood, so
        // each variant alters one line: it drops a number, adds one, or puts 256 in place of 255.
        String[][] theMistakes = {{"0 0 0 1 0\n", "0 0 0 1\n"}, {"0 0 0 1 0\n", "0 0 0 1 0 1\n"}, {"2 1\n", "2\n"},
            {"\n120 40\n", "\n120\n"}, {"255 255 255", "255 255"}, {"255 255 255", "255 255 256"},
            {"0 1\n", "0\n"}, {"\n0 1\n0 0 0\n", "\n0 1\n0 0\n"}};
        for (String[] theMistake : theMistakes)
            assertThrows(JazPFLoadException.class, () -> new JazPFAlgGraph().Load(
                new BufferedReader(new StringReader(theGood.replace(theMistake[0], theMistake[1])))), theMistake[1]);
    }

    @Test
    void labelledGraphKeepsItsEdgeLabels() throws Exception {
        JazPFAlgGraph theGraph = new JazPFAlgGraph();
        theGraph.SetIsLabeled(true);
        theGraph.SetIsEdgeWeighted(true);
        theGraph.AddNode(new Point(0, 0), Color.white, 0, "a");
        theGraph.AddNode(new Point(40, 0), Color.white, 0, "b");
        theGraph.AddEdge(new Point(0, 0), new Point(40, 0), Color.black, 3, "x");
        StringWriter theText = new StringWriter();
        // Saving and loading through in-memory text must keep the label "x" and the weight 3 of
        // edge 0 to 1.
        theGraph.Save(new PrintWriter(theText));
        JazPFAlgGraph theCopy = new JazPFAlgGraph();
        theCopy.Load(new BufferedReader(new StringReader(theText.toString())));
        assertEquals("x", theCopy.GetLabelOfEdgeBetweenIndices(0, 1));
        assertEquals(3f, theCopy.GetWeightOfEdgeBetweenIndices(0, 1));
    }
}
