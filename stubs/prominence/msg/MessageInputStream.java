// Stand-in for outside code (the prominence library, which no registry serves).
// receive() reads one whole message (its length, then its bytes); the message is then read
// through this data input, and available() is what is left of it.
package prominence.msg;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MessageInputStream extends DataInputStream {
    private final DataInputStream source;

    public MessageInputStream(InputStream in) {
        super(new ByteArrayInputStream(new byte[0]));
        source = new DataInputStream(in);
    }

    public void receive() throws IOException {
        byte[] message = new byte[source.readInt()];
        source.readFully(message);
        setMessage(message);
    }

    protected void setMessage(byte[] message) {
        in = new ByteArrayInputStream(message);
    }
}
