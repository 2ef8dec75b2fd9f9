import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;

// ************************************************************************
// Class //JazPFGDFrame//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ CLASS JazPFGDFrame
//|- The graph editor: the user draws a graph with the mouse and saves it
//|- as an input file that JazPExtGraph.LoadGraph reads back.
//[]---------------------------------------------------------------------[]

public final class JazPFGDFrame extends Frame implements JazParent
{

  // CONSTANTS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Nodes stand on a grid of this step, as JazPFGDGraph draws them
  private static final int __vsfGridStep = 20;
  //|- The mouse modes, in the order of the Mode menu
  private static final int __vsfAddNode = 0;
  private static final int __vsfAddEdge = 1;
  private static final int __vsfMoveNode = 2;
  private static final int __vsfDelete = 3;
  private static final int __vsfReverse = 4;
  private static final int __vsfWeight = 5;

  // FIELDS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- The graph being drawn
  private JazPFGDGraph __vGraph;
  //|- The drawing area
  private GraphCanvas __vCanvas;
  //|- The current mouse mode
  private int __vMode = __vsfAddNode;
  //|- The node where an edge or a move started, null if none
  private Point __vStartPoint;
  //|- The point whose weight the dialog asks for
  private Point __vWeightPoint;
  //|- The options
  private CheckboxMenuItem __vOriented;
  private CheckboxMenuItem __vShowWeights;

  // METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Constructor
  public JazPFGDFrame ()
  {
    super ("JAZ Graph input");
    this.setSize (500, 400);
    this.setLocation (150, 100);
    __vGraph = new JazPFGDGraph ();
    __vCanvas = new GraphCanvas (this);
    __vCanvas.setBackground (Color.white);
    // Mouse points are in canvas coordinates, the same space the graph draws in.
    __vCanvas.addMouseListener (new Mouse (this));
    this.add (__vCanvas, BorderLayout.CENTER);

    // Each FileItem number goes straight to __File, where 0, 1 and 2 are New, Open and Save and
    // any other number closes. Item 3 gets no listener.
    JazPMenu theFile = new JazPMenu (new String[] {"File", "New", "Open...", "Save...", "*", "Close"},
                                     new int[] {KeyEvent.VK_N, KeyEvent.VK_O, KeyEvent.VK_S, KeyEvent.VK_C},
                                     new boolean[] {true, true, true, true});
    theFile.getItem (0).addActionListener (new FileItem (this, 0));
    theFile.getItem (1).addActionListener (new FileItem (this, 1));
    theFile.getItem (2).addActionListener (new FileItem (this, 2));
    theFile.getItem (4).addActionListener (new FileItem (this, 4));
    JazPMenu theMode = new JazPMenu (new String[] {"Mode", "add Node", "add Edge", "Move node",
                                                   "Delete node or edge", "Reverse edge", "Weight..."},
                                     new int[] {KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_3,
                                                KeyEvent.VK_4, KeyEvent.VK_5, KeyEvent.VK_6},
                                     new boolean[] {true, true, true, true, true, true});
    // Item i sets mode i, so the mode constants must follow the menu order.
    for (int i = 0; i < theMode.getItemCount (); i++)
      theMode.getItem (i).addActionListener (new ModeItem (this, i));
    Menu theOptions = new Menu ("Options");
    __vOriented = new CheckboxMenuItem ("Oriented", false);
    __vShowWeights = new CheckboxMenuItem ("Show weights", false);
    __vOriented.addItemListener (new Options (this));
    __vShowWeights.addItemListener (new Options (this));
    theOptions.add (__vOriented);
    theOptions.add (__vShowWeights);
    MenuBar theMenuBar = new MenuBar ();
    theMenuBar.add (theFile);
    theMenuBar.add (theMode);
    theMenuBar.add (theOptions);
    this.setMenuBar (theMenuBar);
    // The close box closes this frame only: the visualizer keeps running.
    this.addWindowListener (new Close (this));
    this.setVisible (true);
  }

  //|- The corner of the grid cell that holds inPoint
  private Point __Snap (Point inPoint)
  {
    // Integer division drops the remainder: (47,33) snaps to (40,20), the corner of its cell.
    return new Point (inPoint.x / __vsfGridStep * __vsfGridStep,
                      inPoint.y / __vsfGridStep * __vsfGridStep);
  }

  //|- The mouse is pressed: a node is added, deleted, or an edge or a move starts
  private void __Pressed (Point inPoint)
  {
    Point thePoint = __Snap (inPoint);
    // Cleared first, so a press whose action throws leaves the release nothing to finish.
    __vStartPoint = null;
    // A press draws straight onto the canvas, so the graph needs its Graphics before any action.
    __vGraph._SetContext (__vCanvas.getGraphics ());
    try {
      switch (__vMode) {
        case __vsfAddNode:
          __vGraph._AddAndDrawNode (thePoint);
          break;
        case __vsfAddEdge:
          // Throws when no node is at thePoint; the start point then stays null.
          __vGraph.StartingEdge (thePoint, thePoint);
          __vStartPoint = thePoint;
          break;
        case __vsfMoveNode:
          __vGraph.StartMoveNode (thePoint);
          __vStartPoint = thePoint;
          break;
        case __vsfDelete:
          // Nodes are found by the snapped cell, edges by the raw click, since a handle is a
          // midpoint that need not lie on the grid.
          if (__vGraph._ExistsNodeInPoint (thePoint))
            __vGraph._CutNode (thePoint);
          else if (__vGraph.existsEdgeWhoseHandleIsInPoint (inPoint))
            __vGraph.CutEdge (inPoint);
          // Cutting draws nothing itself, so the canvas repaints.
          __vCanvas.repaint ();
          break;
        case __vsfReverse:
          // No repaint: ReverseEdge draws the new arrow itself, and does nothing to an undirected
          // graph.
          if (__vGraph.existsEdgeWhoseHandleIsInPoint (inPoint))
            __vGraph.ReverseEdge (inPoint);
          break;
        case __vsfWeight:
          // A node at the cell wins over an edge handle, as in SetValue. A click on neither opens
          // no dialog.
          if (__vGraph._ExistsNodeInPoint (thePoint))
            __vWeightPoint = thePoint;
          else if (__vGraph.existsEdgeWhoseHandleIsInPoint (inPoint))
            __vWeightPoint = inPoint;
          else
            break;
          // __vWeightPoint must stay set until SetValue receives the weight.
          new JazPDialog ("Weight", "0", this).setVisible (true);
          break;
      }
    } catch (Exception e) {
      // No node where an edge or a move starts: nothing happens.
    }
  }

  //|- The mouse is released: an edge or a move ends on inPoint
  private void __Released (Point inPoint)
  {
    Point thePoint = __Snap (inPoint);
    // The press set the drawing context and the edge's starting point
    if (__vStartPoint == null)
      return;
    // An edge needs a release on another cell that holds a node; a release on the start node or on
    // empty space adds nothing. A move needs a release on an empty cell.
    if (__vMode == __vsfAddEdge && !thePoint.equals (__vStartPoint)
        && __vGraph._ExistsNodeInPoint (thePoint)) {
      try {
        // EndingEdge takes the end first and the start second.
        __vGraph.EndingEdge (thePoint, __vStartPoint);
      } catch (Exception e) {
      }
    } else if (__vMode == __vsfMoveNode && !__vGraph._ExistsNodeInPoint (thePoint))
      __vGraph.EndMoveNode (__vStartPoint, thePoint);
    // Cleared so a stray release cannot repeat the action.
    __vStartPoint = null;
    // Restores the red start node and shows a moved node at its new cell.
    __vCanvas.repaint ();
  }

  //|- Back from the weight dialog: the weight of the node or edge chosen
  public void SetValue (String inValue)
  {
    float theWeight;
    try {
      theWeight = Float.parseFloat (inValue);
    } catch (NumberFormatException e) {
      System.out.println ("JAZ WARNING: the weight is not a number");
      return;
    }
    // A negative weight, or one equal to the current weight, is dropped by the graph without
    // notice.
    if (__vGraph._ExistsNodeInPoint (__vWeightPoint))
      __vGraph._SetNodeWeight (theWeight, __vWeightPoint);
    else
      __vGraph._SetEdgeWeight (theWeight, __vWeightPoint);
    __vCanvas.repaint ();
  }

  //|- The File menu
  private void __File (int inItem)
  {
    switch (inItem) {
      case 0: // New
        // A new graph takes the Oriented option as it stands.
        __vGraph = new JazPFGDGraph ();
        __vGraph._SetIsOriented (__vOriented.getState ());
        break;
      case 1: // Open
        // Loaded into a separate graph, so a failed load leaves the current one in place.
        JazPFGDGraph theGraph = new JazPFGDGraph ();
        try {
          theGraph.LoadGraph ("Choose the graph");
        } catch (JazPFLoadException e) {
          System.out.println ("JAZ WARNING: the graph has not been loaded");
          return;
        }
        __vGraph = theGraph;
        // The checkbox follows the orientation of the loaded graph.
        __vOriented.setState (__vGraph.IsOriented ());
        break;
      case 2: // Save
        JazPFiles theFiles = new JazPFiles ();
        PrintWriter theStream = theFiles._InitOutputStream (
                                  theFiles._OpenLocalOutputFile ("Save the graph", "txt"));
        // A cancelled dialog gives no stream, and nothing is written.
        if (theStream != null) {
          __vGraph.Save (theStream);
          theFiles._CloseOutputStream (theStream);
        }
        // Saving changes nothing on screen, so there is no repaint.
        return;
      default: // Close
        dispose ();
        return;
    }
    // A new or loaded graph starts with weights hidden, so the option is applied again.
    __vGraph._SetShowWeight (__vShowWeights.getState ());
    __vCanvas.repaint ();
  }

  //|- The Options menu
  private void __Options ()
  {
    // The orientation is for a new graph: it changes the current one only while it is empty.
    if (__vGraph.ComputeNumberOfNodes () == 0)
      __vGraph._SetIsOriented (__vOriented.getState ());
    // Both checkboxes share this handler, so any change reapplies the weight option.
    __vGraph._SetShowWeight (__vShowWeights.getState ());
    __vCanvas.repaint ();
  }

  // CLASS GraphCanvas
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- The drawing area: it paints the graph with its edge handles
  static class GraphCanvas extends Canvas
  {
    private final JazPFGDFrame owner;

    public void paint (Graphics inGraphics) {
      // Every draw method uses the stored Graphics, so it is set from this paint first. Handles
      // are always drawn in the editor.
      owner.__vGraph._SetContext (inGraphics);
      owner.__vGraph.DrawGraph (inGraphics, true);
    }

    GraphCanvas (JazPFGDFrame inParent) {
      owner = inParent;
    }
  }

  // LISTENERS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  static class Mouse extends MouseAdapter
  {
    private final JazPFGDFrame owner;

    public void mousePressed (MouseEvent inEvent) {
      owner.__Pressed (inEvent.getPoint ());
    }

    public void mouseReleased (MouseEvent inEvent) {
      owner.__Released (inEvent.getPoint ());
    }

    Mouse (JazPFGDFrame inParent) {
      owner = inParent;
    }
  }

  static class ModeItem implements ActionListener
  {
    private final JazPFGDFrame owner;
    private final int mode;

    public void actionPerformed (ActionEvent inEvent) {
      owner.__vMode = mode;
    }

    ModeItem (JazPFGDFrame inParent, int inMode) {
      owner = inParent;
      mode = inMode;
    }
  }

  static class FileItem implements ActionListener
  {
    private final JazPFGDFrame owner;
    private final int item;

    public void actionPerformed (ActionEvent inEvent) {
      owner.__File (item);
    }

    FileItem (JazPFGDFrame inParent, int inItem) {
      owner = inParent;
      item = inItem;
    }
  }

  static class Options implements ItemListener
  {
    private final JazPFGDFrame owner;

    public void itemStateChanged (ItemEvent inEvent) {
      owner.__Options ();
    }

    Options (JazPFGDFrame inParent) {
      owner = inParent;
    }
  }

  static class Close extends WindowAdapter
  {
    private final JazPFGDFrame owner;

    public void windowClosing (WindowEvent inEvent) {
      owner.dispose ();
    }

    Close (JazPFGDFrame inParent) {
      owner = inParent;
    }
  }
}
