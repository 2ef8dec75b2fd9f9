/*
 * Base thread class that stores a JazPTeacherSnap, a percentage speed and a reader for subclasses,
 * which implement _GoNext. It keeps a single end listener, plays the snapshot's audio file through
 * JazPFAudio with that listener, and routes end events to the listener's methods by event id.
 */
import java.io.BufferedReader;

public abstract class JazPASVGoThread extends Thread{

  private JazEndListener __vEndListener;
  protected static final int _vsfMaxSpeed = 3000;
  protected JazPTeacherSnap _vSnapshot;
  protected int _vPercentageSpeed=50;         // default value
  protected BufferedReader _vInputStream;

	
  /*******************************************************************************
   *			ABSTRACT MEMBER FUNCTION
   ******************************************************************************/
  protected abstract void _GoNext();  

  /*********************************************************************************
   * Constructor
   ********************************************************************************/
  public JazPASVGoThread(JazPTeacherSnap inSnapshot,int inPercentageSpeed,BufferedReader inInputStream) {
    _vSnapshot = inSnapshot;
    _vPercentageSpeed = inPercentageSpeed;
    _vInputStream = inInputStream;
	}

  /**********************************************************************************
   * MEMBER FUNCTION: AddEndListener
   **********************************************************************************/
  public synchronized void AddEndListener (JazEndListener inListener) {
    // The result of JazPFMulticaster.add replaces the stored listener, so this must be called
    // before any end event is processed.
    __vEndListener=JazPFMulticaster.add(__vEndListener,inListener);
  }

  /**********************************************************************************
   * MEMBER FUNCTION: PlayAudio
   * The sound of the snapshot shown is played, and its end sent to the end listeners
   **********************************************************************************/
  protected void _PlayAudio () {
    // Passes whatever listener is stored at this moment, which is still null if AddEndListener was
    // never called.
    new JazPFAudio(_vSnapshot.GetAudioFile(), __vEndListener);
  }

  /***********************************************************************************
   * MEMBER FUNCTION: ProcessEndEvent
   ***********************************************************************************/ 
  public void ProcessEndEvent (JazPFEndEvent inEvent) {
    // select the event to be processed
    int theId = inEvent.getID();
    // Ids 1601, 1602 and 1603 go to EndPaused, EndOfGo and EndException; any other id is ignored,
    // and a matching id with no listener registered throws NullPointerException.
    switch (theId) {
      case 1602:
        __vEndListener.EndOfGo(inEvent);
      break;
    
      case 1601:
        __vEndListener.EndPaused(inEvent);
      break;
    
      case 1603:
        __vEndListener.EndException(inEvent);
      break;
    }
  }
  public boolean vIsNotPaused = true;
	
}


/*** end of class **/
