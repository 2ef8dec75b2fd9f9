/*
 * Shows a chat window whose outgoing messages go to a MessageOutput given at construction and
 * whose incoming messages arrive through an in-memory queue. The constructor lays out the window
 * with absolute positions, creates the queue and starts a thread on run. That thread blocks on the
 * queue, reads each message as a UTF string and appends it to the chat area. GetMessageOutput
 * hands out a writer on that same queue, so whatever is sent through it is what run displays.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import prominence.msg.MessageOutput;
import prominence.msg.QueueInputStream;
import prominence.msg.QueueOutputStream;

public class JazPChatboard extends Frame implements Runnable 
{
    protected static final int     	_vsfXOffset      = 5;
    protected static final int      _vsfYOffset      = 35;
    protected static final int      _vsfBetweenTexts = 5;
    protected static final int      _vsfTAreaWidth   = 265;
    protected static final int      _vsfTAreaHeight  = 100;
    protected static final int      _vsfTFieldWidth  = 200;
    protected static final int      _vsfTFieldHeight = 20;
    protected static final int      _vsfButtonWidth  = 60;

    protected String                _vUserName;
    protected TextArea              _vChatArea;
    protected TextField		    	_vMessage;
    protected Button            	_vChatButton;

    protected prominence.util.Queue _vQueue;
    protected Thread                _vExec;

    protected MessageOutput			_vOutChatStreamToNet;	
    
    class Send implements ActionListener 
    {
		public void actionPerformed(ActionEvent inEvent) 
		{
	    	try {	    
				_vOutChatStreamToNet.writeUTF(
					"From " + _vUserName + ": " +
					_vMessage.getText()
				);
				// The message is written first and then sent as one unit.
				_vOutChatStreamToNet.send();
	    	} catch (IOException ex) {
				ex.printStackTrace();
				// An unsent message is not echoed, and stays in the field
				return;
	    	}	    
	    	// The local echo is shown only once the message is sent.
	    	_vChatArea.append("Local: " + _vMessage.getText()+"\n");	    
	    	_vMessage.setText("");
		}
    }
    
    public JazPChatboard(String inTitle, MessageOutput inOutChatStreamToNet)
    {         
		super(inTitle);					       
		// The window title is also the sender name put in front of every outgoing message.
		_vUserName = inTitle;
		_vOutChatStreamToNet = inOutChatStreamToNet;
		setLayout(null);
		_vChatArea = new TextArea();
		_vChatArea.setEditable(false);
		_vChatArea.setBounds(_vsfXOffset, _vsfYOffset, _vsfTAreaWidth, _vsfTAreaHeight);
		add(_vChatArea);
		// The message field and the Send button share the line below the chat area.
		int theY = _vsfYOffset + _vsfTAreaHeight + _vsfBetweenTexts;
		_vMessage = new TextField();
		_vMessage.setBounds(_vsfXOffset, theY, _vsfTFieldWidth, _vsfTFieldHeight);
		add(_vMessage);
		_vChatButton = new Button("Send");
		_vChatButton.setBounds(_vsfXOffset + _vsfTFieldWidth + _vsfBetweenTexts, theY,
				       _vsfButtonWidth, _vsfTFieldHeight);
		_vChatButton.addActionListener(new Send());
		add(_vChatButton);
		// With these constants the window is 275 wide (5 + 265 + 5) and 195 high (140 + 20 + 35).
		setSize(2 * _vsfXOffset + _vsfTAreaWidth, theY + _vsfTFieldHeight + _vsfYOffset);
		_vQueue = new prominence.util.Queue();
		_vExec = new Thread(this);
		_vExec.start();
		setVisible(true);
    }

    public MessageOutput GetMessageOutput()
    {
    	// Each call wraps the same queue in a new output stream, so every writer feeds the single
    	// reader in run.
    	return new QueueOutputStream(_vQueue);
    }

    public void run()
    {
        QueueInputStream qI = new QueueInputStream(_vQueue);

		// The loop never ends; an IOException is printed and the loop goes on to wait for the next
		// message.
		while (true)
		{			        
	    	try {
			qI.receive();

			String msg = qI.readUTF(); 
		    	
			_vChatArea.append(msg + "\n");
	    	} catch (IOException ex) {
		    	ex.printStackTrace();
	    	}
		}
    }


}
