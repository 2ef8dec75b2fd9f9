import java.util.EventListener;

// ************************************************************************
// Interface //FocusListener//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE FocusListener
//|- This listener will listen to the double selection of an object
//|- on the paint area.
//[]---------------------------------------------------------------------[] 

public interface JazFocusListener extends EventListener {

 
 //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|-Change the focus
  public void Focus (JazPFFocusEvent inEvent); 
}
