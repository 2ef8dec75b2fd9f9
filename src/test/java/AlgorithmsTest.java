/*
 * Runs InsertionSort, GreedyIndSet, GavrilVC and GreedyGC end to end. Each reads an input file and
 * writes a .sho snapshot file, which play then loads into the visualizer and steps through to the
 * end. The last snapshot is read back into a JazPFAlgArray or JazPFAlgGraph to check the result:
 * sorted order, an independent set, a cover of every edge, or a proper colouring. Other tests
 * check library operations on graphs and arrays, running a compiled class from the menu bar, and
 * failures in a JVM of its own. A helper thread answers the file dialogs in the order they open,
 * and every window is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlgorithmsTest {

    /** Six nodes on the 20-pixel grid and seven edges: 0-1 0-2 1-2 1-3 2-4 3-4 4-5. */
    static final String GRAPH = "0 0 0 0 0\n6 7\n40 40\n120 40\n40 120\n120 120\n200 120\n200 200\n"
        + "0 1\n0 2\n1 2\n1 3\n2 4\n3 4\n4 5\n";

    /**
     * JUnit gives each test a fresh directory, so the file count at the end of the last test sees
     * only that test's files.
     */
    @TempDir
    Path dir;

    @AfterEach
    void closeWindows() {
        // Disposes every AWT window still open, visualizer frames included, so none is left over
        // for the next test.
        for (Window theWindow : Window.getWindows())
            theWindow.dispose();
    }

    /** Runs inAlgorithm as its main does, answering its input and snapshot file dialogs. */
    private Path run(AlgInterface inAlgorithm, String inInput) throws Exception {
        Path theInput = dir.resolve("in.txt");
        Files.writeString(theInput, inInput);
        Path theSho = dir.resolve("out.sho");
        // The thread is started before AlgStart because the dialogs it answers open during that
        // call: first the input file, then the snapshot file.
        Thread theAnswers = JazTestHelper.start(() -> {
            JazTestHelper.answerFileDialog(theInput.toString());
            JazTestHelper.answerFileDialog(theSho.toString());
        });
        inAlgorithm.AlgStart();
        // The wait is bounded at 20 seconds, so a dialog that never opens does not hang the test.
        theAnswers.join(20000);
        play(theSho);
        return theSho;
    }

    /** Loads inSho in the visualizer and steps it to the end, its pseudocode highlighted each step. */
    static void play(Path inSho) throws Exception {
        JazPMenuBar.main(new String[0]);
        JazPMenuBar theBar = JazTestHelper.menuBar(JazPMenuBar.class);
        // The item at menu 1, position 1, is passed as the JazLoadItem that decides how the file
        // is read.
        theBar._ManOpenFile("", (JazLoadItem) theBar.getMenu(1).getItem(1),
                            new BufferedReader(new FileReader(inSho.toFile())));
        // Menu 0, item 0 becomes enabled once loading has ended; the wait gives up after 10
        // seconds.
        JazTestHelper.waitFor(() -> theBar.getMenu(0).getItem(0).isEnabled(), 10000);
        JazPFSVFramePseudo thePseudo = theBar._vSnapshot.GetFramePseudo();
        assertTrue(thePseudo.isShowing());
        // Every step must show a highlighted pseudocode row before the next click; the loop ends
        // when the item is disabled, and the snapshot must then report its end.
        do {
            assertTrue(JazTestHelper.firstRow(thePseudo, JazPFColor.mediumTurquoise) >= 0);
            JazTestHelper.click(theBar.getMenu(0).getItem(0));
        } while (theBar.getMenu(0).getItem(0).isEnabled());
        assertTrue(theBar._vSnapshot.EndSnap());
    }

    /** A reader on the first object of the last snapshot of inSho. */
    private static BufferedReader lastSnapshot(Path inSho) throws Exception {
        String theText = Files.readString(inSho);
        // lastIndexOf finds the newline before the last "#"; the + 1 starts the reader on that "#"
        // line, which the first readLine takes.
        BufferedReader theReader = new BufferedReader(new StringReader(theText.substring(theText.lastIndexOf("\n#") + 1)));
        theReader.readLine(); // the pseudocode lines
        assertEquals("1", theReader.readLine());
        theReader.readLine(); // the title
        return theReader;
    }

    private static JazPFAlgGraph lastGraph(Path inSho) throws Exception {
        JazPFAlgGraph theGraph = new JazPFAlgGraph();
        theGraph.Load(lastSnapshot(inSho));
        // The algorithms colour the graph without changing it, so the six nodes and seven edges of
        // GRAPH must still be there.
        assertEquals(6, theGraph.ComputeNumberOfNodes());
        assertEquals(7, theGraph.ComputeNumberOfEdges());
        return theGraph;
    }

    private static Color color(JazPFAlgGraph inGraph, int inNode) {
        return inGraph._GetNodeOfIndex(inNode)._GetColor();
    }

    @Test
    void insertionSortSortsTheArray() throws Exception {
        // The leading 1 is the line JazPFArrayFrame also writes ahead of an array; the five values
        // must come out as 1 2 3 4 9.
        Path theSho = run(new InsertionSort(), "1\n0\n1\n5\n5\n0\n0\n4\n0\n1\n2\n0\n2\n9\n0\n3\n1\n0\n4\n3\n");
        JazPFAlgArray theArray = new JazPFAlgArray();
        theArray.Load(lastSnapshot(theSho));
        String theOrder = "";
        for (int i = 0; i < theArray.GetColumns(); i++)
            theOrder += theArray.GetContent(0, i) + " ";
        assertEquals("1 2 3 4 9 ", theOrder);
    }

    @Test
    void greedyIndSetFindsAnIndependentSet() throws Exception {
        JazPFAlgGraph theGraph = lastGraph(run(new GreedyIndSet(), GRAPH));
        int theChosen = 0;
        for (int i = 0; i < 6; i++) {
            // Red marks the chosen nodes; no two chosen nodes may share an edge.
            if (!color(theGraph, i).equals(Color.red))
                continue;
            theChosen++;
            for (int j = 0; j < 6; j++)
                assertFalse(color(theGraph, j).equals(Color.red) && theGraph.ExistsEdgeBetweenIndices(i, j));
        }
        assertTrue(theChosen >= 2);
    }

    @Test
    void gavrilVCCoversEveryEdge() throws Exception {
        JazPFAlgGraph theGraph = lastGraph(run(new GavrilVC(), GRAPH));
        // Each edge, checked from both ends, must have at least one blue endpoint.
        for (int i = 0; i < 6; i++)
            for (int j = 0; j < 6; j++)
                if (theGraph.ExistsEdgeBetweenIndices(i, j))
                    assertTrue(color(theGraph, i).equals(Color.blue) || color(theGraph, j).equals(Color.blue));
    }

    @Test
    void greedyGCColorsAdjacentNodesApart() throws Exception {
        JazPFAlgGraph theGraph = lastGraph(run(new GreedyGC(), GRAPH));
        // No node may stay white, and the two ends of an edge must differ in colour.
        for (int i = 0; i < 6; i++) {
            assertNotEquals(Color.white, color(theGraph, i));
            for (int j = 0; j < 6; j++)
                if (theGraph.ExistsEdgeBetweenIndices(i, j))
                    assertNotEquals(color(theGraph, i), color(theGraph, j));
        }
        // Seven nodes all joined to each other need seven colors.
        String theClique = "0 0 0 0 0\n7 21\n";
        for (int i = 0; i < 7; i++)
            theClique += (40 + 40 * i) + " 40\n";
        for (int i = 0; i < 7; i++)
            for (int j = i + 1; j < 7; j++)
                theClique += i + " " + j + "\n";
        theGraph = new JazPFAlgGraph();
        theGraph.Load(lastSnapshot(run(new GreedyGC(), theClique)));
        java.util.Set<Color> theColors = new java.util.HashSet<>();
        for (int i = 0; i < 7; i++)
            theColors.add(color(theGraph, i));
        assertEquals(7, theColors.size());
        assertFalse(theColors.contains(Color.white));
    }

    @Test
    void libraryGraphAndArrayKeepTheirShape() throws Exception {
        JazPFAlgGraph theGraph = new JazPFAlgGraph();
        theGraph.Load(new BufferedReader(new StringReader("0 0 1 0 0\n3 3\n40 40\n120 40\n40 120\n0 1\n3\n0 1\n1\n1 2\n1\n")));
        // The expected 3 is the 1 listed after the pair 1 2 plus the 2 passed in, and it must be
        // the same from either end.
        theGraph.ModWeightOfEdgeBetweenIndices(1, 2, 2);
        assertEquals(3f, theGraph.GetWeightOfEdgeBetweenIndices(1, 2));
        assertEquals(3f, theGraph.GetWeightOfEdgeBetweenIndices(2, 1));
        // Node 0 holds two edges to node 1, one after the other: deleting node 1 takes both.
        theGraph.DeleteNode(new Point(120, 40));
        // Both edges of node 0 led to node 1, so its degree drops to 0.
        assertEquals(0, theGraph.GetDegreeOfNodeInPoint(new Point(40, 40)));

        // Node 9 is pushed right of node 6 only as far as the spacing of 70 needs.
        String theTree = "1 0 0 0 0\n12 11\n";
        for (int i = 0; i < 12; i++)
            theTree += (20 * i) + " 0\n";
        theTree += "0 1\n1 2\n1 3\n3 4\n3 5\n0 6\n6 7\n3 8\n0 9\n9 10\n10 11\n";
        theGraph = new JazPFAlgGraph();
        theGraph.Load(new BufferedReader(new StringReader(theTree)));
        theGraph.GraphAsTree(0);
        assertEquals(70, theGraph.GetPointOfIndex(9).x - theGraph.GetPointOfIndex(6).x);

        JazPFAlgArray theColumn = new JazPFAlgArray();
        // Each string is split into one character per cell: the longer "ab" gives 2 columns, so
        // row 0 holds "a" and "b" and row 1 holds "c".
        theColumn.CreateArray(2, 1, false);
        theColumn.AddThisElem(0, 0, "ab");
        theColumn.AddThisElem(1, 0, "c");
        JazPFAlgArray theChars = theColumn.ToCharArray();
        assertEquals(2, theChars.GetColumns());
        assertEquals("b", theChars.GetContent(0, 1));
        assertEquals("c", theChars.GetContent(1, 0));
    }

    @Test
    void runnerExecutesACompiledAlgorithm() throws Exception {
        JazPMenuBar.main(new String[0]);
        JazPMenuBar theBar = JazTestHelper.menuBar(JazPMenuBar.class);
        Path theInput = dir.resolve("in.txt");
        Files.writeString(theInput, "1\n0\n1\n2\n2\n0\n0\n5\n0\n1\n3\n");
        Path theSho = dir.resolve("run.sho");
        // Menu 2, item 0 asks in turn for the class file, built into target/classes, then the
        // input file, then the show file.
        Thread theAnswers = JazTestHelper.start(() -> {
            JazTestHelper.answerFileDialog(new File("target/classes/InsertionSort.class").getAbsolutePath());
            JazTestHelper.answerFileDialog(theInput.toString());
            JazTestHelper.answerFileDialog(theSho.toString());
        });
        JazTestHelper.click(theBar.getMenu(2).getItem(0));
        theAnswers.join(20000);
        assertTrue(Files.readString(theSho).contains("The array is now sorted"));
        assertTrue(theBar._vFrame.isShowing());
    }

    /** Runs the main of the class named last in a JVM of its own, its file dialogs answered with the others. */
    private static String runAlone(String... inArgs) throws Exception {
        // The helper's main takes the input file, an optional show file path and the class name,
        // as the calls below pass them.
        java.util.List<String> theCommand = new java.util.ArrayList<>(java.util.List.of(System.getProperty("java.home") + "/bin/java",
            "-Dsun.awt.disableGtkFileDialogs=true", "-cp", "target/classes" + File.pathSeparator + "target/test-classes", "JazTestHelper"));
        theCommand.addAll(java.util.List.of(inArgs));
        Path theOutput = Files.createTempFile("jaz", ".log");
        // Output and errors go into one temporary log, whose text is returned for the assertions.
        Process theAlgorithm = new ProcessBuilder(theCommand).redirectErrorStream(true).redirectOutput(theOutput.toFile()).start();
        boolean theEnded = theAlgorithm.waitFor(60, java.util.concurrent.TimeUnit.SECONDS);
        // The process is killed after 60 seconds even if it has not ended, so it cannot outlive
        // the test; it must still exit with 0 after reporting an error.
        theAlgorithm.destroyForcibly();
        assertTrue(theEnded, "the algorithm did not end");
        assertEquals(0, theAlgorithm.exitValue());
        return Files.readString(theOutput);
    }

    @Test
    void refusedInputOrShowFileEndsWithoutASnapshotFile() throws Exception {
        Path theInput = dir.resolve("empty.txt");
        Files.writeString(theInput, "");
        // An empty input file must be refused before any snapshot is made.
        String theOutput = runAlone(theInput.toString(), "InsertionSort");
        assertTrue(theOutput.contains("JAZ ERROR: Error loading"), theOutput);
        Path theArray = dir.resolve("array.txt");
        Files.writeString(theArray, "1\n0\n1\n2\n2\n0\n0\n5\n0\n1\n3\n");
        Path theGraph = dir.resolve("graph.txt");
        Files.writeString(theGraph, GRAPH);
        // No file can be made in /proc, so the show file cannot be opened.
        for (String theAlgorithm : new String[] {"InsertionSort", "GreedyIndSet", "GavrilVC", "GreedyGC"}) {
            theOutput = runAlone((theAlgorithm.equals("InsertionSort") ? theArray : theGraph).toString(), "/proc/out.sho", theAlgorithm);
            assertTrue(theOutput.contains("JAZ ERROR: Error opening the show file"), theAlgorithm + theOutput);
        }
        try (var theFiles = Files.list(dir)) {
            // Only the three input files were created here: empty.txt, array.txt and graph.txt,
            // with no snapshot file beside them.
            assertEquals(3, theFiles.count());
        }
    }
}
