import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Robot;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Answers the program's dialogs as a user would, and waits for what it does.
 */
final class JazTestHelper {

    private JazTestHelper() {
    }

    /** Runs the main of the class named last in args in this JVM, its file dialogs answered in turn with the args before it. */
    public static void main(String[] args) throws Exception {
        // Answers run on a daemon thread, so this thread can block inside the target's main. With
        // one argument no dialog is answered.
        start(() -> {
            for (int i = 0; i < args.length - 1; i++)
                answerFileDialog(args[i]);
        });
        // The cast makes the empty array the single argument of main instead of being spread out
        // as varargs.
        Class.forName(args[args.length - 1]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }

    /**
     * The condition is checked before the clock, so a condition already true returns even with 0
     * ms. After that it polls every 50 ms and throws AssertionError once inMillis have passed.
     */
    static void waitFor(BooleanSupplier inCondition, long inMillis) throws InterruptedException {
        long theEnd = System.currentTimeMillis() + inMillis;
        while (!inCondition.getAsBoolean()) {
            if (System.currentTimeMillis() > theEnd)
                throw new AssertionError("timed out");
            Thread.sleep(50);
        }
    }

    /** Runs inJob on its own thread, as a menu does, and returns the thread. */
    static Thread start(ThrowingJob inJob) {
        Thread theThread = new Thread(() -> {
            try {
                inJob.run();
            } catch (Throwable e) {
                // A failing job is only printed, so the caller learns of it only through its
                // missing effects.
                e.printStackTrace();
            }
        });
        // A job still waiting for a dialog does not keep the JVM alive after the tests end.
        theThread.setDaemon(true);
        theThread.start();
        return theThread;
    }

    interface ThrowingJob {
        void run() throws Exception;
    }

    /**
     * Gives the first showing window of that type, or null. Hidden and disposed windows are
     * skipped.
     */
    static <T extends Window> T findWindow(Class<T> inType) {
        for (Window theWindow : Window.getWindows())
            if (inType.isInstance(theWindow) && theWindow.isShowing())
                return inType.cast(theWindow);
        return null;
    }

    static <T extends Window> T waitForWindow(Class<T> inType) throws InterruptedException {
        waitFor(() -> findWindow(inType) != null, 20000);
        // This looks the window up again, so it is null if the window closed since the wait.
        return findWindow(inType);
    }

    /** The menu bar of the visualizer's main frame. */
    static <T extends MenuBar> T menuBar(Class<T> inType) throws InterruptedException {
        waitFor(() -> showingMenuBar(inType) != null, 20000);
        return showingMenuBar(inType);
    }

    private static <T extends MenuBar> T showingMenuBar(Class<T> inType) {
        for (Frame theFrame : Frame.getFrames())
            if (theFrame.isShowing() && inType.isInstance(theFrame.getMenuBar()))
                return inType.cast(theFrame.getMenuBar());
        return null;
    }

    static void click(MenuItem inItem) {
        // The event is dispatched on the calling thread, so a listener that opens a modal dialog
        // blocks the caller until the dialog is answered.
        inItem.dispatchEvent(new ActionEvent(inItem, ActionEvent.ACTION_PERFORMED, inItem.getActionCommand()));
    }

    /** Waits for the next file dialog and types inPath into it, then Enter. */
    static void answerFileDialog(String inPath) throws Exception {
        FileDialog theDialog = waitForWindow(FileDialog.class);
        Robot theRobot = new Robot();
        theRobot.setAutoDelay(15);
        // The keys go where the focus is: they are typed again until the dialog takes them.
        for (int theTry = 0; theTry < 5 && theDialog.isShowing(); theTry++) {
            Thread.sleep(500);
            theDialog.toFront();
            theRobot.waitForIdle();
            // End, then Shift+Home, then Delete clears any path already in the field before
            // typing.
            press(theRobot, KeyEvent.VK_END);
            theRobot.keyPress(KeyEvent.VK_SHIFT);
            press(theRobot, KeyEvent.VK_HOME);
            theRobot.keyRelease(KeyEvent.VK_SHIFT);
            press(theRobot, KeyEvent.VK_DELETE);
            for (char theChar : inPath.toCharArray())
                type(theRobot, theChar);
            press(theRobot, KeyEvent.VK_ENTER);
            long theEnd = System.currentTimeMillis() + 3000;
            while (theDialog.isShowing() && System.currentTimeMillis() < theEnd)
                Thread.sleep(50);
        }
        // After the last try, a dialog still showing 1 s later fails with AssertionError.
        waitFor(() -> !theDialog.isShowing(), 1000);
    }

    /** Answers the next file dialog from another thread. */
    static Thread answerFileDialogLater(String inPath) {
        return start(() -> answerFileDialog(inPath));
    }

    /** Types inText into the next modal dialog with a text field and presses its OK button. */
    static JazPDialog answerDialog(String inText) throws InterruptedException {
        waitFor(() -> {
            for (Window theWindow : Window.getWindows())
                if (theWindow instanceof JazPDialog && theWindow.isShowing())
                    return true;
            return false;
        }, 20000);
        JazPDialog theDialog = findWindow(JazPDialog.class);
        pressOk(theDialog, inText);
        return theDialog;
    }

    /** Sets a text on the event thread, where a text peer's setText cannot deadlock with a repaint. */
    static void setText(TextComponent inText, String inValue) {
        try {
            EventQueue.invokeAndWait(() -> inText.setText(inValue));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void pressOk(JazPDialog inDialog, String inText) {
        setText(inDialog._vText, inText);
        Button theOk = inDialog._vButton;
        // The button gets a mouse press at (5, 5) with one click, sent straight to it. The text is
        // already set on the event thread.
        theOk.dispatchEvent(new MouseEvent(theOk, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false));
    }

    /** An array snapshot file with its pseudocode, one snapshot a step titled "step k". */
    static File writeSteps(Path inDir, int inSteps) throws Exception {
        File theFile = inDir.resolve("steps" + inSteps + ".sho").toFile();
        PrintWriter theOut = new PrintWriter(theFile);
        JazPFAlgFiles theFiles = new JazPFAlgFiles(true, false);
        theFiles.InitFile(1, new String[] {"PseudoCodes/AusCreGamKanMarPro/Chapt.1/insertionsort.pc",
            "420 50 250 300 0 1", "Array", "10 50 400 180 0 1 1 0 1 1"}, theOut);
        JazPFAlgArray theArray = new JazPFAlgArray();
        theArray.CreateArray(1, 1, false);
        for (int k = 1; k <= inSteps; k++) {
            // The single element is overwritten each step, so step k shows k.
            theArray.AddThisElem(0, 0, String.valueOf(k));
            // k % 14 stays below 14: step 3 gives 3, and step 14 gives 0.
            theFiles.InitSnapshot(theOut, new int[] {k % 14});
            theFiles.Snapshot("step " + k, theArray, theOut);
        }
        theOut.close();
        return theFile;
    }

    /** The title written in the frame of object inFrame of the visualizer's snapshot. */
    static String shown(JazPMenuBarVCR inBar, int inFrame) {
        // Gives the trimmed text of the frame's first JazPFTextArea, or null if it has none. An
        // inFrame past the last frame throws.
        for (Component theComponent : inBar._vSnapshot.GetFrames()[inFrame].getComponents())
            if (theComponent instanceof JazPFTextArea)
                return ((JazPFTextArea) theComponent).getText().trim();
        return null;
    }

    /** The first row where inFrame draws a pixel of inColor, -1 if none. */
    static int firstRow(JazPAFrame inFrame, Color inColor) {
        Component thePanel = inFrame._vScrollPanel.getComponent(0);
        // Only this 600 by 400 area is scanned. The image starts black, so asking for Color.black
        // also matches undrawn pixels.
        BufferedImage theImage = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics theGraphics = theImage.getGraphics();
        thePanel.paint(theGraphics);
        // Rows are scanned top down, so the row found is the topmost.
        for (int y = 0; y < 400; y++)
            for (int x = 0; x < 600; x++)
                if (theImage.getRGB(x, y) == inColor.getRGB())
                    return y;
        return -1;
    }

    private static void press(Robot inRobot, int inKey) {
        inRobot.keyPress(inKey);
        inRobot.keyRelease(inKey);
    }

    private static void type(Robot inRobot, char inChar) {
        // '_' is typed as Shift with minus, as on a US layout.
        boolean theShift = Character.isUpperCase(inChar) || inChar == '_';
        int theKey;
        // Only letters, digits and / . - _ can be typed. Any other character, such as a space or a
        // backslash, throws.
        if (Character.isLetterOrDigit(inChar))
            theKey = KeyEvent.getExtendedKeyCodeForChar(Character.toLowerCase(inChar));
        else if (inChar == '/')
            theKey = KeyEvent.VK_SLASH;
        else if (inChar == '.')
            theKey = KeyEvent.VK_PERIOD;
        else if (inChar == '-' || inChar == '_')
            theKey = KeyEvent.VK_MINUS;
        else
            throw new IllegalArgumentException("cannot type " + inChar);
        if (theShift)
            inRobot.keyPress(KeyEvent.VK_SHIFT);
        press(inRobot, theKey);
        if (theShift)
            inRobot.keyRelease(KeyEvent.VK_SHIFT);
    }
}
