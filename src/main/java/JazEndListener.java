import java.util.EventListener;

// ************************************************************************
// Interface //EndListener//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE EndListener
//|- This interface represents the EndListener of the algorithm.
//|- It plays the listener role of the end of the algorithm, it will
//|- thrown an EndEvent after the end of the algorithm to tell the graphic
//|- part of the algorithm.
//[]---------------------------------------------------------------------[]

public interface JazEndListener extends EventListener {

 
 // THE METHODS TO MANAGE THE END
 //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- End of App
  public void EndOfGo (JazPFEndEvent inEvent); 
  /**
   * Called when the algorithm ends by an exception rather than normally, so listeners can react
   * differently.
   */
  public void EndException (JazPFEndEvent inEvent);

  //|- End of  Paused
  public void EndPaused (JazPFEndEvent inEvent);

  //|- End of Loading
  public void EndOfLoad (JazPFEndEvent inEvent);
}
