// ************************************************************************
// Class //JazPAEndAdapter//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ CLASS JazPAEndAdapter
//|- A class which implements the interface EndListener
//[]---------------------------------------------------------------------[]

public abstract class JazPAEndAdapter 
implements JazEndListener 
{
 //[]-------------------------------------------------------------------[]
 //|$ METHODS                                                            |
 //[]-------------------------------------------------------------------[]

 // THE METHODS TO MANAGE THE END
 //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- End of App
  public void EndOfGo (JazPFEndEvent inEvent) {} 
  /**
   * Empty bodies let subclasses override only the end events they care about.
   */
  public void EndException (JazPFEndEvent inEvent) {}

  //|- End of  Paused
  public void EndPaused (JazPFEndEvent inEvent) {}

  //|- End of Loading
  public void EndOfLoad (JazPFEndEvent inEvent) {}
}
