// Stand-in for outside code (the prominence library, which no registry serves).
// receive() waits for the next message of a queue.
package prominence.msg;

import java.io.IOException;
import java.io.InterruptedIOException;

import prominence.util.Queue;

public class QueueInputStream extends MessageInputStream {
    private final Queue queue;

    public QueueInputStream(Queue queue) {
        super(null);
        this.queue = queue;
    }

    public void receive() throws IOException {
        try {
            setMessage((byte[]) queue.remove());
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }
}
