/*
 * Plays snapshots forward on a worker thread. Each _GoNext reads the next snapshot text, shows it,
 * sleeps according to the speed setting and advances the index. This repeats until the last
 * snapshot or a pause, and then run reports end code 1602 for finished or 1601 for paused. A load
 * failure reports 1603 but still advances the index.
 */
import java.io.BufferedReader;
import java.io.StringReader;

public final class JazPFSVGoThread extends JazPASVGoThread 
{
					

	public JazPFSVGoThread( JazPTeacherSnap p_oSnap, int p_nSpeed, BufferedReader p_oInputStream)
	{
		super( p_oSnap, p_nSpeed, p_oInputStream);
	}

	public void run()
	{
		// With audio playing only one step is taken, and the end of its sound ends the go.
		if( _vSnapshot.GetPlayAudio()) // l'audio remplace la normale execution du traitement
		{
			_GoNext() ;
			_PlayAudio();
		}
		else
		{
			while( !_vSnapshot.EndSnap() && vIsNotPaused)
			{
				_GoNext();
			}
			if( vIsNotPaused)
				ProcessEndEvent( new JazPFEndEvent( this, 1602));
			else
				ProcessEndEvent( new JazPFEndEvent( this, 1601));
		} 
	}

	protected void _GoNext()
	{
		String theInputLine = "";
	
		if( !_vSnapshot.EndSnap() && vIsNotPaused)
		{
			theInputLine = _vSnapshot.ReadSnap( _vInputStream);
			try
			{
				_vSnapshot.ShowSnap( new BufferedReader( new StringReader( theInputLine)));
			}
			catch( JazPFLoadException e)
			{
				System.out.println( "JAZ WARNING: the loading of the snapshot has not been succesfully");
				ProcessEndEvent( new JazPFEndEvent( this, 1603));
			} 
			try
			{
				// The delay is (100 minus speed) percent of _vsfMaxSpeed. Example: speed 75 sleeps
				// a quarter of the maximum, and speed 100 does not sleep at all.
				Thread.sleep( (100 - _vPercentageSpeed) * _vsfMaxSpeed / 100);
				Thread.yield();
			}
			catch( InterruptedException e)
			{
			}
			_vSnapshot.IncrementIndex();
		}
		else
		{
			// Reached when _GoNext is called at the end or while paused, as in the single audio
			// step, so it reports the end itself.
			if( vIsNotPaused)
			{	
				ProcessEndEvent( new JazPFEndEvent( this, 1602));
			}
			else
			{	
				ProcessEndEvent( new JazPFEndEvent( this, 1601));
			}
		}
	}
}
