import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;

// ************************************************************************
// Class //JazLoadingFrame//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ CLASS JazLoadingFrame
//|- JazLoadingFrame is an auxiliary frame used to warn the user that input
//|- file is being loading.
//[]---------------------------------------------------------------------[]

public class JazLoadingFrame extends Frame 
{

  // CONSTANTS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Width of the frame
  public static final int __vsfFrameWidth = 500;
  //|- Height of the frame 
  private static final int __vsfFrameHeight = 57;

  // FIELDS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Contains the drawing 
  private LoadPanel __vPanel;
  //|- Current width of the progression
  private int _vWidth =0;
  
  // METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Constructor
  public JazLoadingFrame ()
  {
    // The title names a snapshot file although the frame only shows a progress bar.
    super ("Loading the snapshot file...");
    // Defining the Size
    this.setSize (__vsfFrameWidth , __vsfFrameHeight);
    // Defining the resizing property
    this.setResizable (false);
    //Defining the location
    this.setLocation (150, 200);
    // Defining the panel
    __vPanel = new LoadPanel (this);
    // Adding it to the frame
    this.add (__vPanel);
    //Show it
    this.setVisible (true);
  }
  
  // Drawing method
  public void Draw ()
  {
    // Each call widens the bar by one pixel, so 480 calls fill it from x=20 to the frame edge at
    // 500.
    this._vWidth ++;
    // Repaint only schedules a redraw; the new width is read from the owner when paint runs.
    this.__vPanel.repaint();
  } 

  // CLASS LoadPanel
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Customized panel in order  to represent the load bar
  static class LoadPanel extends Panel
  {
    // FIELDS
    //.........................................................
    //|- The owner
    private final JazLoadingFrame owner;

    // METHODS
    //.........................................................
    //|-Constructor. It just defines his own size. 
    public LoadPanel (JazLoadingFrame inParent) 
    {
      // Defining the owner
      owner = inParent;
      // Same size as the frame, so the bar is drawn in panel coordinates starting at x=20.
      this.setSize (JazLoadingFrame.__vsfFrameWidth, 
		    JazLoadingFrame.__vsfFrameHeight);
    }
    
    // Drawing method
    public void paint (Graphics inGraphics)
    {
      // Draw the bar.
      // Set blue color.
      inGraphics.setColor (Color.blue);
      // Draw the progression
      inGraphics.fillRect (20, 5, 
			   owner._vWidth, 20);
    } 
  }
}
