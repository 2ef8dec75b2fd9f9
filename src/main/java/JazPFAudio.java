import java.io.File;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays the sound file of a snapshot and, when it has played, sends the end of a go (1602) to the
 * end listener it is given. A sound that cannot be played is reported and ends at once.
 */
public final class JazPFAudio
{
	public JazPFAudio( String inFileName, JazEndListener inListener)
	{
		JazPFEndEvent theEnd = new JazPFEndEvent( this, 1602);
		try
		{
			Clip theClip = AudioSystem.getClip();
			// Added before open and start, so a short clip cannot stop before the listener is in
			// place.
			theClip.addLineListener( inEvent ->
			{
				if( inEvent.getType() == LineEvent.Type.STOP)
				{
					theClip.close();
					inListener.EndOfGo( theEnd);
				}
			});
			theClip.open( AudioSystem.getAudioInputStream( new File( inFileName)));
			theClip.start();
		}
		catch( Exception e)
		{
			System.out.println( "JAZ WARNING: the audio file " + inFileName + " cannot be played");
			// A sound that fails still ends the go, since no STOP will come.
			inListener.EndOfGo( theEnd);
		}
	}
}
