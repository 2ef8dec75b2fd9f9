import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.util.StringTokenizer;

// ************************************************************************
// Class //JazPFArrayFrame//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ CLASS JazPFArrayFrame
//|- The array editor: the user types one array row a line, values
//|- separated by blanks, and saves it as an input file that
//|- JazPFAlgArray.Load reads back.
//[]---------------------------------------------------------------------[]

public final class JazPFArrayFrame extends Frame
{

  // FIELDS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- The rows typed by the user
  private TextArea __vText;
  //|- The File menu: Save... and Close
  private JazPMenu __vMenuFile;

  // METHODS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  //|- Constructor
  public JazPFArrayFrame ()
  {
    super ("JAZ Array input: one row a line, values separated by blanks");
    this.setSize (400, 250);
    this.setLocation (150, 100);
    __vText = new TextArea ();
    this.add (__vText, BorderLayout.CENTER);
    __vMenuFile = new JazPMenu (new String[] {"File", "Save...", "*", "Close"},
                                new int[] {KeyEvent.VK_S, KeyEvent.VK_C},
                                new boolean[] {true, true});
    // Items are taken by position: Save... at 0 and Close at 2, past the "*" entry.
    __vMenuFile.getItem (0).addActionListener (new Save (this));
    __vMenuFile.getItem (2).addActionListener (new Close (this));
    MenuBar theMenuBar = new MenuBar ();
    theMenuBar.add (__vMenuFile);
    this.setMenuBar (theMenuBar);
    // The close box closes this frame only: the visualizer keeps running.
    this.addWindowListener (new Close (this));
    this.setVisible (true);
  }

  //|- Builds the array from the text and saves it through the save dialog
  private void __Save ()
  {
    // Runs of line breaks are skipped, so blank lines make no row. A line of only blanks still
    // becomes a row with no values.
    StringTokenizer theLines = new StringTokenizer (__vText.getText (), "\n");
    int theRows = theLines.countTokens ();
    int theColumns = 0;
    String [][] theValues = new String [theRows][];

    for (int i = 0; i < theRows; i++) {
      // The default delimiters split on spaces and tabs, so several blanks between values count as
      // one.
      StringTokenizer theLine = new StringTokenizer (theLines.nextToken ());
      theValues[i] = new String [theLine.countTokens ()];
      for (int j = 0; j < theValues[i].length; j++)
        theValues[i][j] = theLine.nextToken ();
      // The widest row sets the column count. Rows "1 2 3" and "4" give a 2 by 3 array, with row 1
      // filled only at column 0.
      theColumns = Math.max (theColumns, theValues[i].length);
    }
    // Zero columns covers both empty text and text made only of blanks.
    if (theColumns == 0) {
      System.out.println ("JAZ WARNING: the array is empty, no file has been saved");
      return;
    }

    // Cells get the user's text as typed; values are not checked to be numbers here.
    JazPFAlgArray theArray = new JazPFAlgArray ();
    theArray.CreateArray (theRows, theColumns, false);
    for (int i = 0; i < theRows; i++)
      for (int j = 0; j < theValues[i].length; j++)
        theArray.AddThisElem (i, j, theValues[i][j]);

    JazPFiles theFiles = new JazPFiles ();
    PrintWriter theStream = theFiles._InitOutputStream (
                              theFiles._OpenLocalOutputFile ("Save the array", "txt"));
    // A cancelled dialog gives no stream, and nothing is written.
    if (theStream != null) {
      // The first line tells JazPFAlgArray.Load that an array follows.
      theStream.println ("1");
      theArray.Save (theStream);
      theFiles._CloseOutputStream (theStream);
    }
  }

  // LISTENERS
  //()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()()
  static class Save implements ActionListener
  {
    private final JazPFArrayFrame owner;

    public void actionPerformed (ActionEvent inEvent) {
      owner.__Save ();
    }

    Save (JazPFArrayFrame inParent) {
      owner = inParent;
    }
  }

  static class Close extends WindowAdapter implements ActionListener
  {
    private final JazPFArrayFrame owner;

    public void actionPerformed (ActionEvent inEvent) {
      // The Close menu item has the same effect as the close box.
      owner.dispose ();
    }

    public void windowClosing (WindowEvent inEvent) {
      owner.dispose ();
    }

    Close (JazPFArrayFrame inParent) {
      owner = inParent;
    }
  }
}
