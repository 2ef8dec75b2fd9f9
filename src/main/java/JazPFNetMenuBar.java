/*
 * Adds a Net menu with a broadcast item to the player menu bar and sends player state out on two
 * multiplexed channels. Broadcasting writes the current snapshot text on the jaz channel, and
 * opening a file forwards the loaded text on the init channel. _CheckMenu enables the broadcast
 * item, and both a reset and a go disable it. main connects the server, this bar and a chatboard
 * through in-memory pipes, then loops, passing incoming chat messages to the chatboard.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.Pipe;

import prominence.msg.MessageInputStream;
import prominence.msg.MessageOutput;
import prominence.msg.MessageOutputStream;
import prominence.msg.MultiplexOutputStream;

public final class JazPFNetMenuBar extends JazPMenuBar
{

	private JazPMenu					__vMenuNet;
	private MultiplexOutputStream		__vJazStreamToNet;
	private MultiplexOutputStream		__vInitStreamToNet;

	class Net implements ActionListener
	{
		public void actionPerformed( ActionEvent p_EventProcess)
		{
			__ManBroadcast();
		}
	}

	public JazPFNetMenuBar( MultiplexOutputStream p_oMultOutputStreamJaz, MultiplexOutputStream p_oMultOutputStreamInit)
	{
		__vJazStreamToNet = p_oMultOutputStreamJaz;
		__vInitStreamToNet = p_oMultOutputStreamInit;
		__vMenuNet = new JazPMenu( new String[]{ "Net","broadCast" }, new int[]{ KeyEvent.VK_C }, new boolean[]{ false });
		add( __vMenuNet);
		// Item 0 is the broadCast entry, because the first label names the menu itself.
		__vMenuNet.getItem( 0).addActionListener( new Net());
	}

	private void __ManBroadcast()
	{
		String theInputLine = "";
		theInputLine = _vSnapshot.GetCurrentSnap();
		try
		{
			// If writing fails, the error is only printed and this snapshot is not broadcast, so
			// the menu stays usable.
			__vJazStreamToNet.writeUTF( theInputLine);
			__vJazStreamToNet.send();
		}
		catch( IOException e)
		{
			e.printStackTrace();
		}
	}

	protected void _CheckMenu()
	{
		super._CheckMenu();
		__vMenuNet.getItem( 0).setEnabled( true);	
	}

	protected void _ResetMenu()
	{
		super._ResetMenu();
		__vMenuNet.getItem( 0).setEnabled( false);
	}

	protected void _MenuForGo()
	{
		super._MenuForGo();
		__vMenuNet.getItem( 0).setEnabled( false);
	}

	protected String _ManOpenFile( String p_sDir, JazLoadItem p_oItem, BufferedReader p_oStreamIn) throws JazPFLoadSnapExc
	{
		// The directory argument is ignored and an empty one is passed to the base. The text it
		// returns goes to the init channel, and callers always get null back.
		String theString = super._ManOpenFile( "", p_oItem, p_oStreamIn);
			try
			{
				__vInitStreamToNet.writeUTF( theString);
				__vInitStreamToNet.send();
			}
			catch( IOException e)
			{
				e.printStackTrace();
			}
		return null;
	} 

	/**
	 * Starts the networked teacher: the relay server on port 5000, fed through a pair of pipes by
	 * this visualizer ("jaz" and "init") and by the chatboard ("chat"); the "chat" messages that
	 * the server relays back are shown in the chatboard.
	 */
	public static void main( String[] args)
	{
		try
		{
			Pipe theToServer = Pipe.open();
			Pipe theToTeacher = Pipe.open();
			new JazPFSVServer( Channels.newInputStream( theToServer.source()), Channels.newOutputStream( theToTeacher.sink())).start();
			MessageOutputStream theStreamToNet = new MessageOutputStream( Channels.newOutputStream( theToServer.sink()));
			new JazPFNetMenuBar( new MultiplexOutputStream( theStreamToNet, "jaz"), new MultiplexOutputStream( theStreamToNet, "init"));
			JazPChatboard theChatboard = new JazPChatboard( "Teacher", new MultiplexOutputStream( theStreamToNet, "chat"));
			MessageInputStream theStreamFromNet = new MessageInputStream( Channels.newInputStream( theToTeacher.source()));
			// Runs until a read throws. The first string read from each received message is
			// compared with chat, and any message on another channel is skipped.
			while( true)
			{
				theStreamFromNet.receive();
				if( theStreamFromNet.readUTF().equals( "chat"))
				{
					// The rest of the message, as counted by available, is copied whole into the
					// chatboard's output and sent there.
					byte[] theMessage = new byte[ theStreamFromNet.available()];
					theStreamFromNet.readFully( theMessage);
					MessageOutput theChat = theChatboard.GetMessageOutput();
					theChat.write( theMessage);
					theChat.send();
				}
			}
		}
		catch( IOException e)
		{
			e.printStackTrace();
		}
	}
}
