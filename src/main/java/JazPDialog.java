/*
 * Asks the user for one short value in a modal dialog and reports it back to a JazParent. OK
 * passes the field text to the parent's SetValue and disposes the dialog; Cancel and the window's
 * close box only dispose it. Closing also disposes the hidden Frame created as owner.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class JazPDialog extends Dialog  {

  private int __vWidth=250; 
  private int __vHeight=100;
  protected TextField _vText;
  protected Button _vButton;
  protected Button _vCancelButton;
  private Panel __vPanel;
  protected JazParent _vParent;

  public JazPDialog (String inTitle, String inValue, JazParent inParent) {
    // A new invisible Frame serves as owner, so no existing window is needed; the caller must
    // still make the dialog visible, which blocks until it closes because it is modal.
    super(new Frame(),inTitle,true);   
    _vParent = inParent;
    this.setSize(__vWidth,__vHeight);
    this.setLocation(200,50);			// location in the screen 
    __vPanel = new Panel(new FlowLayout(FlowLayout.LEFT));
    _vText = new TextField(inValue);
    _vText.setVisible(true);
    _vText.setColumns(3);
    __vPanel.add(_vText);
    _vButton = new Button("OK");
    _vCancelButton = new Button("Cancel");
    _vCancelButton.addMouseListener(new Cancel(this));
    __vPanel.add(_vButton);
    __vPanel.add(_vCancelButton);
    this.add(__vPanel,BorderLayout.CENTER);
    _vButton.addMouseListener(new Confirm(this));
    this.addWindowListener(new Close(this));
  }


  static class Cancel extends MouseAdapter {
    private final JazPDialog dialog;
    /**
     * Fires a WINDOW_CLOSING event rather than disposing directly, so Cancel follows the same path
     * as the close box.
     */
    public void mousePressed(MouseEvent inEvent) {   
      dialog.dispatchEvent(new WindowEvent(dialog,WindowEvent.WINDOW_CLOSING));
    }

    Cancel(JazPDialog dialog) {
      this.dialog = dialog;
    }
  }



  static class Confirm extends MouseAdapter {
    private final JazPDialog dialog;
    /**
     * Acts on mouse press, not on a button action, so the value is sent as soon as the button is
     * pressed.
     */
    public void mousePressed(MouseEvent inEvent) {
      dialog._vParent.SetValue(dialog._vText.getText());
      dialog.dispose();
    }

    Confirm(JazPDialog dialog) {
      this.dialog = dialog;
    }
  }


  static class Close extends WindowAdapter {
    private final JazPDialog dialog;
    public void windowClosing (WindowEvent inEvent) {
      dialog.dispose();
    }

    // However the dialog closes, its hidden owner goes with it
    public void windowClosed (WindowEvent inEvent) {
      dialog.getOwner().dispose();
    }

    Close(JazPDialog dialog) {
      this.dialog = dialog;
    }
  }


}


/**** end of class **/
