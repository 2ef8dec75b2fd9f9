import java.io.PrintWriter;

// ************************************************************************
// Interface //JazAlgObject//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE JazAlgObject
//|- An interface which objects managed by the application
//|- have to implement in order to be saved.
//[]---------------------------------------------------------------------[]

public interface JazAlgObject 
{
  /**
   * Writes the object as text; a failed write is reported through the exception, not a return
   * value.
   */
  public void Save (PrintWriter inOutputStream) 
  throws JazPSaveException;
}
