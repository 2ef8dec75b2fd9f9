import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// ************************************************************************
// Class //JazPAFrame//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ CLASS JazPAFrame
//|- A class which represents the view of ExecScene.
//[]---------------------------------------------------------------------[]
public abstract class JazPAFrame extends Frame{

  // FIELDS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- The scrollable panel on wich are drawn scene and elementPictures
  protected JazPFScrollPane _vScrollPanel;

  // METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  protected abstract void _Resize ();

  // Constructeur
  public JazPAFrame (String inType, int [] inPosition){
    // The title is the passed type string.
    super (inType);

    //The frame is resizable if inPosition[5] = 1, unresizable otherwise
    this.setResizable (inPosition[5]==1);

    //Defining Location and Size
    this.setSize (inPosition[2], inPosition [3]);
    // The position array is read as x, y, width, height at 0 to 3 and the resizable flag at 5; it
    // needs at least six entries.
    this.setLocation (inPosition[0], inPosition[1]);

    //Listening to resizing events
    this.addComponentListener (new Resize (this));

    //Setting the layout
    this.setLayout (null);
  }

  // Drawing method
  protected void _Draw ()
  {
    // Adds a new key listener on every draw, so repeated draws forward each key press several
    // times.
    this._vScrollPanel.addKeyListener (new ChangeFocus (this));
    // The scroll panel must be set before drawing or this call fails with a null reference.
    this._vScrollPanel._Draw();
  } 
  // FRAMES ADAPTOR
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  // This class adaptor allows a resizing of the frame.
  static class Resize extends ComponentAdapter 
  {
    
    // FIELDS
    //.........................................................
    //|- The owner
    private final JazPAFrame owner;

    // METHODS
    //.........................................................
    //|- To response to a resizing event 
    public void componentResized (ComponentEvent inEvent){
      // Every resize, including the initial sizing, calls the subclass layout method.
      owner._Resize ();
    }
  
    //|- Constructor initializing the owner
    Resize (JazPAFrame inParent) {
      // The owner is fixed at construction, so the adapter serves one frame only.
      owner = inParent;
    }
  }

  // CLASS ChangeFocus
  // This class adaptor forwards the key presses on the paint panel
  // to the frame.
  static class ChangeFocus extends KeyAdapter 
  {
    
    // FIELDS
    //.........................................................
    //|- The owner
    private final JazPAFrame owner;

    // METHODS
    //.........................................................
    //|- To response to a key event 
    public void keyPressed (KeyEvent inEvent) {
      // Sends the panel's key press to the frame so the frame's key listeners get it too.
      owner.dispatchEvent (inEvent);
    }
    //|- Constructor initializing the owner
    ChangeFocus (JazPAFrame inParent){
      // The owner is fixed at construction.
      owner = inParent;
    }
  }
}
