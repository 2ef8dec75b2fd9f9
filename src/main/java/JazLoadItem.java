import java.io.BufferedReader;

// ************************************************************************
// Interface //JazLoadItem//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE JazLoadItem
//|- An interface which snap items classes used during snapshot loading
//|- have to implement in order to be load by the application.
//[]---------------------------------------------------------------------[]

public interface JazLoadItem 
{
  // LOADING SNAP ITEMS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Call the snapshot services on the Teacher to load the current object
  //|- from inInputStream.
  public void Load (BufferedReader inInputStream,
		    JazPTeacherSnap inTeacherSnap,
		    long inCurrentFirstAvailableAddress);
}
