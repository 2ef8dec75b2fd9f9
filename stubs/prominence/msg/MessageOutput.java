// Stand-in for outside code (the prominence library, which no registry serves).
// A data output that gathers what is written until send() passes it on as one message.
package prominence.msg;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class MessageOutput extends DataOutputStream {
    protected MessageOutput() {
        super(new ByteArrayOutputStream());
    }

    /** Returns what was written since the last message and starts a new one. */
    protected byte[] takeMessage() {
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) out;
        byte[] message = buffer.toByteArray();
        buffer.reset();
        return message;
    }

    public abstract void send() throws IOException;
}
