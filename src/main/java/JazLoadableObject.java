import java.io.BufferedReader;

// ************************************************************************
// Interface //JazLoadableObject//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE JazLoadableObject
//|- An interface which app root objects
//|- have to implement in order to be load by the application
//|- advanced snapshot services.
//[]---------------------------------------------------------------------[]
public interface JazLoadableObject 
{
  // LOADING THE OBJECT
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Load the current object from inInputStream
  
  public void Load (BufferedReader inInputStream) 
  throws JazPFLoadException;
}
