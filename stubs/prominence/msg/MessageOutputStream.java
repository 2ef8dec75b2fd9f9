// Stand-in for outside code (the prominence library, which no registry serves).
// Sends each message on a stream as its length then its bytes.
package prominence.msg;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MessageOutputStream extends MessageOutput {
    private final DataOutputStream target;

    public MessageOutputStream(OutputStream out) {
        target = new DataOutputStream(out);
    }

    public synchronized void send() throws IOException {
        byte[] message = takeMessage();
        target.writeInt(message.length);
        target.write(message);
        target.flush();
    }
}
