import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Each accepted client gets its own handler thread, and the constructor starts a handler on the
 * given streams before run is ever called.
 */
final public class JazPFSVServer extends Thread {

	//
	// CONSTRUCTORS
	//

	public JazPFSVServer( InputStream inInput, OutputStream inOutput )
	throws IOException {
	//----------------------------------------------------------------
		new JazPFSVHandler( inInput, inOutput ).start();
	}	

	//
	// PUBLIC METHODS
	//

	//////////////////
	// INHERITANCE 	//
	//////////////////
	public void run() {
	//--------------------
		try {
			// Create a server socket
			ServerSocket theServer = new ServerSocket( 5000 );

			// Accept connections from all client and spawn
			// a handler for each one.
			System.out.println("Accepting connections...");
			// This loop never ends on its own; only an IOException from the socket stops
			// accepting.
			while (true) { // LOOP
				Socket theClient = theServer.accept();
				System.out.println ( "Accepted from " + theClient.getInetAddress() );
				new JazPFSVHandler ( theClient ).start();
			} // END LOOP
		} catch (IOException e) {
			// On failure the exception is only printed and the thread ends, so no further clients
			// are served.
			e.printStackTrace();
		}
	}




}
