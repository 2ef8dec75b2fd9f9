// Stand-in for outside code (the prominence library, which no registry serves).
// Sends each message through another message output, headed by this stream's label.
package prominence.msg;

import java.io.IOException;

public class MultiplexOutputStream extends MessageOutput {
    private final MessageOutput target;
    private final String label;

    public MultiplexOutputStream(MessageOutput target, String label) {
        this.target = target;
        this.label = label;
    }

    public void send() throws IOException {
        byte[] message = takeMessage();
        // Several labels may share one target: a message is written and sent as a whole.
        synchronized (target) {
            target.writeUTF(label);
            target.write(message);
            target.send();
        }
    }
}
