// Stand-in for outside code (the prominence library, which no registry serves).
// Puts each message, whole, into a queue.
package prominence.msg;

import prominence.util.Queue;

public class QueueOutputStream extends MessageOutput {
    private final Queue queue;

    public QueueOutputStream(Queue queue) {
        this.queue = queue;
    }

    public void send() {
        queue.add(takeMessage());
    }
}
