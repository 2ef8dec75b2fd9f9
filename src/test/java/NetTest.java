/*
 * Runs the networked teacher menu bar and checks its relay server with two plain sockets on
 * localhost port 5000, which act as students. Loading a snapshot file sends every student an
 * "init" message with the pseudocode, and a step sends a "jaz" message. The teacher's chat reaches
 * all students, and a student's chat reaches the other students and the teacher's chat area. Every
 * message is an int length followed by a body of two UTF strings, a label and then the text. Once
 * a student closes, the server still serves the one that remains.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NetTest {

    @TempDir
    Path dir;

    /** A student: a plain socket on the relay server of this machine. */
    private static Socket connect() throws Exception {
        // The server starts on a thread of its own after main begins, so refused connections are
        // retried every 100 ms for up to 20 seconds before the last error is thrown.
        long theEnd = System.currentTimeMillis() + 20000;
        while (true) {
            try {
                Socket theSocket = new Socket("localhost", 5000);
                // A 10-second read timeout makes an expected message that never comes fail the
                // test instead of hanging it.
                theSocket.setSoTimeout(10000);
                return theSocket;
            } catch (IOException e) {
                if (System.currentTimeMillis() > theEnd)
                    throw e;
                Thread.sleep(100);
            }
        }
    }

    /** The next message that the server relays to inStudent: its label, then its body. */
    private static String[] receive(Socket inStudent) throws IOException {
        DataInputStream theIn = new DataInputStream(inStudent.getInputStream());
        // The length prefix sizes the buffer, and readFully blocks until the whole body has
        // arrived.
        byte[] theMessage = new byte[theIn.readInt()];
        theIn.readFully(theMessage);
        DataInputStream theBody = new DataInputStream(new ByteArrayInputStream(theMessage));
        return new String[] {theBody.readUTF(), theBody.readUTF()};
    }

    private static void send(Socket inStudent, String inText) throws IOException {
        // The body is built in memory first so that its size is known before the length prefix is
        // written. The label is always "chat".
        ByteArrayOutputStream theMessage = new ByteArrayOutputStream();
        DataOutputStream theBody = new DataOutputStream(theMessage);
        theBody.writeUTF("chat");
        theBody.writeUTF(inText);
        DataOutputStream theOut = new DataOutputStream(inStudent.getOutputStream());
        theOut.writeInt(theMessage.size());
        theOut.write(theMessage.toByteArray());
        theOut.flush();
    }

    private static void type(JazPChatboard inChat, String inText) {
        // Sets the message on the event thread, then fires the Send action as the chat button
        // would.
        JazTestHelper.setText(inChat._vMessage, inText);
        inChat._vChatButton.dispatchEvent(new ActionEvent(inChat._vChatButton, ActionEvent.ACTION_PERFORMED, "Send"));
    }

    @Test
    void teacherSharesSnapshotsAndChatsWithStudents() throws Exception {
        // main runs on a helper thread. The test then waits for the menu bar and the chat window
        // it shows.
        JazTestHelper.start(() -> JazPFNetMenuBar.main(new String[0]));
        JazPFNetMenuBar theBar = JazTestHelper.menuBar(JazPFNetMenuBar.class);
        JazPChatboard theChat = JazTestHelper.waitForWindow(JazPChatboard.class);
        // Item 0 of menu 4 is disabled while no file is loaded. Its enabling is awaited after the
        // load below.
        assertFalse(theBar.getMenu(4).getItem(0).isEnabled());
        Socket theFirst = connect();
        Socket theSecond = connect();
        // Each accepted student is served once its handler has started.
        Thread.sleep(1000);

        // The three-step file is passed straight to the load item's handler, so no file dialog is
        // needed.
        theBar._ManOpenFile("", (JazLoadItem) theBar.getMenu(1).getItem(0),
                            new BufferedReader(new FileReader(JazTestHelper.writeSteps(dir, 3))));
        // Every student gets the same init. It carries the pseudocode file's path and its text,
        // which includes the algorithm's first line.
        for (Socket theStudent : new Socket[] {theFirst, theSecond}) {
            String[] theInit = receive(theStudent);
            assertEquals("init", theInit[0]);
            assertTrue(theInit[1].contains("Chapt.1/insertionsort.pc"));
            assertTrue(theInit[1].contains("InsertionSort(A[1..n])"));
        }
        JazTestHelper.waitFor(() -> theBar.getMenu(4).getItem(0).isEnabled(), 10000);
        JazTestHelper.click(theBar.getMenu(4).getItem(0));
        for (Socket theStudent : new Socket[] {theFirst, theSecond}) {
            String[] theSnapshot = receive(theStudent);
            assertEquals("jaz", theSnapshot[0]);
            // Stepping sends each student the first snapshot, whose body begins with "0" and holds
            // the title "step 1".
            assertTrue(theSnapshot[1].startsWith("0") && theSnapshot[1].contains("step 1"));
        }

        type(theChat, "hello");
        for (Socket theStudent : new Socket[] {theFirst, theSecond})
            assertArrayEquals(new String[] {"chat", "From Teacher: hello"}, receive(theStudent));
        // A student's chat goes unchanged to the other student and is also shown in the teacher's
        // chat area.
        send(theFirst, "From A: hi");
        assertArrayEquals(new String[] {"chat", "From A: hi"}, receive(theSecond));
        JazTestHelper.waitFor(() -> theChat._vChatArea.getText().contains("From A: hi"), 10000);

        // After one student disconnects, the server must still relay from the one left and still
        // send the teacher's chat to it.
        theSecond.close();
        send(theFirst, "From A: still here");
        JazTestHelper.waitFor(() -> theChat._vChatArea.getText().contains("From A: still here"), 10000);
        type(theChat, "bye");
        assertArrayEquals(new String[] {"chat", "From Teacher: bye"}, receive(theFirst));
    }
}
