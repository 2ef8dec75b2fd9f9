import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;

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
		__vMenuNet = new JazPMenu( new String[]{ "Net","broadCast" }, new int[]{ KeyEvent.VK_C }, new boolean[]{ true });
		add( __vMenuNet);
		__vMenuNet.getItem( 0).addActionListener( new Net());
	}

	/**
	 * Sends the current snapshot over the network as one UTF string; write errors are printed and
	 * otherwise ignored.
	 */
	private void __ManBroadcast()
	{
		String theInputLine = "";
		theInputLine = _vSnapshot.GetCurrentSnap();
		try
		{
			( (DataOutputStream)__vJazStreamToNet).writeUTF( theInputLine);
			__vJazStreamToNet.send();
		}
		catch( IOException e)
		{
			e.printStackTrace();
		}
	}

	protected void _CheckMenu()
	{
		// The broadcast item is enabled only after the base menu has been checked, and disabled
		// again on reset or while running.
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
		// The directory argument is ignored and an empty one is passed on.
		String theString = super._ManOpenFile( "", p_oItem, p_oStreamIn);
			try
			{
				( (DataOutputStream)__vInitStreamToNet).writeUTF( theString);
				__vInitStreamToNet.send();
			}
			catch( IOException e)
			{
				e.printStackTrace();
			}
		// Always null, so callers get no local result from this override.
		return null;
	} 
}
