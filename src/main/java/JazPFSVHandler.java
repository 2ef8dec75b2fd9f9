/*
 * Relays messages between peers: each handler thread reads message bodies from its own input and
 * writes each one to every other registered handler. All live handlers share one static Vector;
 * run registers the handler before its read loop and, on exit, unregisters it and closes its
 * socket if it has one. A failed write to a peer only sets that peer's stop flag, so the peer's
 * loop ends when it next checks the flag.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

import prominence.msg.MessageInputStream;
import prominence.msg.MessageOutputStream;

public final class JazPFSVHandler extends Thread {
  
  private static Vector __vHandlers = new Vector();
  private Socket        __vSocket;
  private MessageInputStream __vInputStr;
  protected MessageOutputStream _vOutputStr;
  
  protected boolean     _vIsStopped = false;
  
  public JazPFSVHandler(Socket inSocket) throws IOException {
    __vSocket = inSocket;
    __vInputStr = new MessageInputStream(__vSocket.getInputStream());
    _vOutputStr = new MessageOutputStream(__vSocket.getOutputStream());
  }
  
  /**
   * Stream-only handler: with no socket, nothing is closed when run exits.
   */
  public JazPFSVHandler(InputStream inInput, OutputStream inOutput) throws IOException {
    __vSocket = null;
    __vInputStr = new MessageInputStream(inInput);
    _vOutputStr = new MessageOutputStream(inOutput);
  }

  public void run() {
  try {
    // adds itself to the vector __vHandlers
    __vHandlers.addElement(this);
    while (!_vIsStopped) {
      // After receive, the buffer is sized from available() so readFully takes the whole pending
      // message body.
      __vInputStr.receive();
      byte[] buffer = new byte[__vInputStr.available()];
      __vInputStr.readFully(buffer);
      // sends the buffer to all the other handlers
      __Broadcast(this,buffer);
    }
  }
  catch (IOException ex) { ex.printStackTrace(); }
  finally { 
    __vHandlers.removeElement(this);
    try { if (__vSocket != null) __vSocket.close(); }
    catch (Exception ex) { ex.printStackTrace(); }
  }
  }  //end method run()

  private static void __Broadcast(JazPFSVHandler inSender, byte[] inBuffer) {
    // Locking the shared Vector blocks its synchronized addElement and removeElement calls from
    // other threads while the enumeration is in progress.
    synchronized(__vHandlers) {
      Enumeration theEnum = __vHandlers.elements();
      while (theEnum.hasMoreElements()) {
        JazPFSVHandler theClient = (JazPFSVHandler) theEnum.nextElement();
        // The sender is skipped so a message is not echoed back to the peer that sent it.
        if (theClient != inSender) try {
          theClient._vOutputStr.write(inBuffer);
          theClient._vOutputStr.send();
        }
        catch (Exception e) {
          theClient._vIsStopped = true;
        }
      }
    }
  }

}
