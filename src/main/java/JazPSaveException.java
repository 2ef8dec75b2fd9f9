/** This class is thrown when a save exception arises */

public class JazPSaveException extends RuntimeException
{

  /** The constructor of the exception: it receives input a
      mess and calls at first the constructor of the super class */
  
  public JazPSaveException (String inErr)
    {
      super(inErr);
      // Only this constructor prints its message when the exception is created, even if it is
      // later caught.
      System.out.println(getMessage());
    } //END constructor-
  
  
  /** The constructor of the exception: we have a default error message */
  
  public JazPSaveException()
    {
      super("JAZ ERROR: Error in saving the object");
    } //END constructor-
 
} //End JazPSaveException
