import java.io.BufferedReader;
import java.io.StringReader;

public final class JazPFSVGoBackThread extends JazPASVGoThread
{

	public JazPFSVGoBackThread( JazPTeacherSnap p_oSnap, int p_nSpeed, BufferedReader p_oInputStream)
	{
		super( p_oSnap, p_nSpeed, p_oInputStream);
	}

	public void run()
	{
		// Step back once before replaying, so the snapshot currently shown is not shown again.
		_vSnapshot.SnapBack();
		// With audio playing only one step is taken: the index goes back onto the snapshot shown,
		// as after a step, and the end of its sound ends the go.
		if( _vSnapshot.GetPlayAudio()) // l'audio remplace la normale execution du traitement
		{
			_GoNext() ;
			_vSnapshot.SetIndex( 3);
			_PlayAudio();
		}
		else
		{
			while( _vSnapshot.GetSnapIndex() >= 0 && vIsNotPaused)
			{
				_GoNext();
			}
			if( vIsNotPaused)
			{
				// After reaching index -1 the snapshot is rewound and the index moved to 0 so that
				// a forward run can start; 1602 means finished and 1601 means paused.
				_vSnapshot.FirstSnap();
				_vSnapshot.IncrementIndex();
				ProcessEndEvent( new JazPFEndEvent( this, 1602));
			}
			else
				ProcessEndEvent( new JazPFEndEvent( this, 1601));
		}
	}

	protected void _GoNext()
	{
		String theInputLine = "";
	
		// A single step shows one snapshot, waits, then moves the index back; at the start or when
		// paused it only sends the end event.
		if( _vSnapshot.GetSnapIndex() >= 0 && vIsNotPaused)
		{
			theInputLine = _vSnapshot.ReadSnap( _vInputStream);
			try
			{
				_vSnapshot.ShowSnap( new BufferedReader( new StringReader( theInputLine)));
			}
			catch( JazPFLoadException e)
			{
				System.out.println( "JAZ WARNING: the loading of the snapshot has not been succesfully");
				// Fires 1603 and still goes on to sleep and move the index.
				ProcessEndEvent( new JazPFEndEvent( this, 1603));
			} 
			try
			{
				// Delay in ms: speed 0 waits 3000, 50 waits 1500, and 100 does not wait; a speed
				// above 100 gives a negative value and sleep throws.
				Thread.sleep( (100 - _vPercentageSpeed) * _vsfMaxSpeed / 100);
				Thread.yield();
			}
			catch( InterruptedException e)
			{
			}
			_vSnapshot.DecrementIndex();
		}
		else
		{
			if( vIsNotPaused)
			{
				_vSnapshot.FirstSnap();
				_vSnapshot.IncrementIndex();
				ProcessEndEvent( new JazPFEndEvent( this, 1602));
			}
			else
			{	
				ProcessEndEvent( new JazPFEndEvent( this, 1601));
			}
		}
	}
}
