import java.awt.Color;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.StringReader;

/** This class creates a menubar containing the menu VCR.
    <br>
    It contains all the intrinsic methods of the VCR (StepForward,
    Back,...) and the correspondent update of the menu options
    (enabling, disabling of the options...). It also takes care
    of opening the files starting from the corresponding menu option
    of MenuFile, when the user has pressed the button "Open".
    */

public class JazPMenuBarVCR extends MenuBar implements JazParent
{
  /** The frame for the snapshot visualizer */

  protected Frame _vFrame;

  /** The VCR Menu */

  private JazPFMenuVCR __vMenuVCR;

  /** The reference to the reader used to load the abstract data */

  private BufferedReader __vInputStream=null;

  /** The speed of execution, that can be set using one of the options of
      the menu VCR */

  private int __vSpeed=50;

  /** The flag used to group together the setting of the speed and
      of the snapshot; if true, we are setting the speed and if false
      we are setting the snapshot */

  private boolean __vCheckFlag;

  /** The direction chosen by Go forward (true) or Go backward (false) */

  private boolean __vGoForward;

  /** The thread used to make the Go and BackGo */

  private JazPASVGoThread __vGoThread;

  /** The reference to the snapshot; it is created as a JazPFSnapshotVCR */

  protected JazPTeacherSnap _vSnapshot;

  /** The reference to the class for the management of files */

  protected JazPFiles _vFile=new JazPFiles();

  /** A useful constant for handling the reader of the progress bar */

  protected long _vFileLength=100000;


  /** The constructor of the class, which creates the menubar */

  public JazPMenuBarVCR()
    {
      super();
      // The frame is built and shown before the menu exists; the menu bar is attached only at the
      // end of the constructor, once all listeners are registered.
      _vFrame=new Frame("JAZ Snapshot Visualizer: Solo");
      _vFrame.setBackground(Color.darkGray);
      _vFrame.setResizable(false);
      _vFrame.setLocation(10,10);
      _vFrame.addWindowListener(new Close(this));
      _vFrame.setSize(300,50);
      _vFrame.setVisible(true);

      // MENU VCR

      __vMenuVCR=new JazPFMenuVCR(new String[]{"VCR","Step",
                                               "Multiple steps...","Back","Reset","*", "go Forward",
                                               "Go backward", "Pause", "rEsume","*"},
                                  new int[]{KeyEvent.VK_S, KeyEvent.VK_M, KeyEvent.VK_B,
                                            KeyEvent.VK_R, KeyEvent.VK_F, KeyEvent.VK_G,
                                            KeyEvent.VK_P, KeyEvent.VK_E},
                                  new boolean[]{false, false, false, false, false, false,
                                                false, false});

      add(__vMenuVCR);

      // The listeners are bound by position, not by label: item indices skip 4 and 9 because the
      // "*" entries are separators, so Go forward is item 5, Resume item 8 and Speed item 10.
      // Adding or moving a label shifts every index used here and in the menu-update methods.
      __vMenuVCR.getItem(0).addActionListener(new Step());
      __vMenuVCR.getItem(1).addActionListener(new MultStep());
      __vMenuVCR.getItem(2).addActionListener(new Back());
      __vMenuVCR.getItem(3).addActionListener(new Reset());
      __vMenuVCR.getItem(5).addActionListener(new GoF());
      __vMenuVCR.getItem(6).addActionListener(new GoB());
      __vMenuVCR.getItem(7).addActionListener(new Pause());
      __vMenuVCR.getItem(8).addActionListener(new Resume());
      // Speed and Audio are reached through their own accessors rather than by index, so they are
      // not affected by the separator positions.
      __vMenuVCR._GetSpeedMenu().addActionListener(new Speed());
      __vMenuVCR._GetAudioMenu().addItemListener(new Audio());

      _vFrame.setMenuBar(this);

    } //END constructor


  /** It manages End of File: it checks the menu */

  private void __ManEOF()
    {
      _CheckMenu();
    }


  /** It updates the menu according to the properties of the snapshot */

  protected void _CheckMenu()
    {
      // Each option is recomputed from the snapshot state on every call, so the order of these
      // checks does not matter; only the final item states count.
      if(_vSnapshot.JustOneSnap())
        __vMenuVCR.getItem(1).setEnabled(false); // Multiple steps
      else
        __vMenuVCR.getItem(1).setEnabled(true);

      if(_vSnapshot.EndSnap())
        __vMenuVCR.getItem(0).setEnabled(false); // StepForward
      else
        __vMenuVCR.getItem(0).setEnabled(true);

      // Go forward also needs every record loaded, because the forward thread reads ahead through
      // the same input stream; Step only needs not to be at the end.
      if(_vSnapshot.EndSnap() || (!_vSnapshot.AreAllLoaded()))
        __vMenuVCR.getItem(5).setEnabled(false); // Go
      else
        __vMenuVCR.getItem(5).setEnabled(true);

      if(!_vSnapshot.IsNotFirstSnap())
        {
          __vMenuVCR.getItem(2).setEnabled(false); // Back
          __vMenuVCR.getItem(3).setEnabled(false); // Reset
          __vMenuVCR.getItem(6).setEnabled(false); // Goback
        } // if
      else
        {
          __vMenuVCR.getItem(2).setEnabled(true); // Back
          __vMenuVCR.getItem(3).setEnabled(true); // Reset
          __vMenuVCR.getItem(6).setEnabled(true); // Goback
        } // else


      // Pause and Resume are always off here, since this method is called only when no Go thread
      // is running.
      __vMenuVCR.getItem(7).setEnabled(false);
      __vMenuVCR.getItem(8).setEnabled(false);

      __vMenuVCR.getItem(10).setEnabled(true); // Speed

    } //END checkmenu



  /** It closes the current file */

  protected void _CloseFile()
    {
      // A failed close only prints a warning and is not thrown, so callers go on as if the file
      // were closed.
      if(!_vFile._CloseInputStream(__vInputStream))
        System.out.println("JAZ WARNING: error detectedin closing input stream");
    } //END CloseFile


  /** It creates a new frame for the teacher snapshot */

  protected void _CreateSnap()
    {
     _vSnapshot=new JazPFSnapshotVCR();
   }



  /** It creates, loads and mapsthe teacher snapshot.
      It is an important part of the architecture, because it is used
      both to initialize the visualizer and to open other files from the
      VCR. It returns the initial snapshot information and the pseudocode,
      separated by '#'. */

  protected String _ManOpenFile(String inPath, JazLoadItem inMenuItem,
                                BufferedReader inStream) throws JazPFLoadSnapExc
    {
    String theInputLine="", theInitSnapInfo="", thePseudoCode="";

      // The stream is kept in a field because stepping, Go threads and the final close all read
      // from this same reader.
      __vInputStream=inStream;

        // All options are disabled first so nothing can be clicked while the new file is still
        // being loaded; __AfterTheLoading re-enables them after the load-end event.
        _ResetMenu(); // disable all menu options

        // The previous snapshot frame is removed before a new snapshot object replaces the
        // reference, otherwise the old window would stay open.
        if(_vSnapshot!=null)
          _vSnapshot.RemoveFrame();
        if(__vInputStream!=null) // there`s some file to load
          {
            _CreateSnap(); // creates the frame for the snapshot

            /* As soon as all the records are loaded, an event is triggered
               and the method __AfterTheLoading is called */

            _vSnapshot.AddEndListener(new Loaded());

            // The file is loaded and mapped

            _vSnapshot.Load(__vInputStream);

            // READING OF INITIAL INFORMATION

            try
              {
                theInputLine=_vSnapshot.ReadInitInfo();
              } //END try

            catch(JazPFDescriptionExc exc)
              {
                // Description and pseudocode errors are both turned into JazPFLoadSnapExc, so the
                // caller sees a single failure type for any load problem.
                throw new JazPFLoadSnapExc();
              } //END catch


           // OPEN PSEUDOCODE FILE
           if (_vSnapshot.IsPseudo())
             {
               try
                 {
                   // The pseudocode file name read from the initial info is taken relative to
                   // inPath by plain string joining, so inPath must already end with a separator.
                   thePseudoCode=_vSnapshot.OpenPseudoFile(inPath + theInputLine);
                   _vSnapshot.GetFramePseudo().addKeyListener(new ChangeFocus(this));
                 } //END try

               catch(JazPFPseudoCodeExc exc)
                 {
                   throw new JazPFLoadSnapExc();
                 } //END catch

             } //END if pseudocode


          }// END if

          // We here are only if no exceptions have been thrown

          theInitSnapInfo=_vSnapshot.GetInitInfo();

          // take care of eventual progress bar

          inMenuItem.Load(__vInputStream, _vSnapshot, _vFileLength);

        // The result is joined with '#', so a caller splitting it assumes the initial info itself
        // holds no '#'. With no pseudocode the part after '#' is empty.
        return theInitSnapInfo + '#' + thePseudoCode;

    } //END ManOpenFile



  /** It takes care of the setting after the load. If any exceptions arises,
      it notifies JazPFMenuFile that an exception has been thrown: the closing of
      the dialogBox shall not occur. */

  private void __AfterTheLoading() throws JazPFLoadSnapExc
    {
      // We set key listeners for all the SVFrame

      JazPFSVFrame[] theArrayFrames=_vSnapshot.GetFrames();

      // Every snapshot frame gets a key listener so that a key press in any of them brings the VCR
      // frame back to the front.
      for (int i=0;i<theArrayFrames.length;i++)
        {
          theArrayFrames[i].addKeyListener(new ChangeFocus(this));
        } //END for

      // WE SET MENU audio

      if (_vSnapshot.GetAudio())
        __vMenuVCR._GetAudioMenu().setEnabled(true);
      else
        __vMenuVCR._GetAudioMenu().setEnabled(false);

      // DISPLAY THE TEACHER SNAPSHOT!

      try
        {
          __ShowSnapshot();
        } //END try

      catch(JazPFLoadException e)
        {
          // Rethrowing as JazPFLoadSnapExc keeps the open dialog from closing after a failed first
          // display.
          throw new JazPFLoadSnapExc(); // the dlg shall not be closed
        } //END catch

      if(_vSnapshot.EndSnap()) // end of file: check menu
        __ManEOF();

    } //END AfterTheLoading


  /** It makes the reset of the file. It loops around JazPFSnapshotVCR Reset and
      ShowSnapshot. It is called when the user clicks the Reset option
      of the Menu VCR. */

  private void __ManResetFile() throws JazPFLoadException
    {
      // The index is moved to the first snapshot before it is shown; __ShowSnapshot then reads and
      // advances from there.
      _vSnapshot.FirstSnap();
      try
        {
          __ShowSnapshot();
        } //END try
      catch(JazPFLoadException e)
        {
          throw e;
        } //END catch
    } //END ManResetFile


  /** It sets the speed of execution. It is called when the user clicks the
      Speed option of the Menu VCR and opens a JazPFDialog. */

  private void __ManProp()
    {
      // The flag routes the dialog's later SetValue call: true means the value is the speed. The
      // dialog allows 1 to 100, since a Go thread waits (100 - speed) * 30 ms a step.
      __vCheckFlag=true;
      new JazPFDialog("Speed of execution", 1,
                      100, String.valueOf(__vSpeed), this);
    } //END ManProp


  /** It works after the creation of a dlg and returns the value set there */

  public void SetValue(String inValue)
    {
      // The value comes from the dialog; a non-numeric string would throw NumberFormatException
      // from here.
      int theInt=Integer.parseInt(inValue);

      // Back form OK button of the dialog box: set speed or snapshot

      if(__vCheckFlag) // for speed
        __vSpeed=theInt;

      else // for snapshot
        {
          // Both this path and the Multiple steps dialog go through SetValue, so __vCheckFlag must
          // be set by whichever method opened the dialog last.
          _vSnapshot.SetIndex(theInt);
          __ShowSnapshot();
        } //END else

    } //END SetValue


  /** It sets the next snapshot in which the user wants to see the data.
      It takes advantage of creating a dialog to make it and it is called when
      the user clicks the Multiple Steps option of the Menu VCR. */

  private void __ManMultStep()
    {
      int theMinValue, theMaxValue;

      // The range is relative to the current position: with the index at 5 the minimum is -4,
      // which jumps back to the first snapshot.
      theMinValue=-(_vSnapshot.GetSnapIndex()-1);

      // We don't know exactlythe number of total snapshots

      if(_vSnapshot.AreAllLoaded())
        theMaxValue=_vSnapshot.GetTotalSnap()-_vSnapshot.GetSnapIndex()+1;
      else
        theMaxValue=_vSnapshot.GetTotalSnap()-_vSnapshot.GetSnapIndex()+2;

      // False here makes SetValue treat the returned number as a snapshot jump, not a speed.
      __vCheckFlag=false;

      // Creating a dlg

      new JazPFDialog("Number of steps to be jumped",theMinValue,
                      theMaxValue, "0", this);
    } //END ManMultStep


  /** It shows the snapshot in the teacher frame: it loads all the data with the method
      ShowSnap of the JazPFSnapshotVCR and it also checks eventual events in the
      pseudocode. */

  private void __ShowSnapshot() throws JazPFLoadException
    {
      String theInputLine="";

      // either a step forward or a step backward

      theInputLine= _vSnapshot.ReadSnap(__vInputStream);

      // The menu is reset before showing because showing the snapshot can change the menu;
      // _CheckMenu restores it at the end.
      _ResetMenu(); // aux. Something can modify the menu (abstract data structure)

      try
        {
          // Show all structures in the canvas, auxiliary structures and node

          _vSnapshot.ShowSnap(new BufferedReader(new StringReader(theInputLine)));
        } // END try

      catch(JazPFLoadException exc)
        {
          System.out.println("JAZ WARNING: the loading of the snapshot has not been successfully");
          throw exc;
        } // END catch

      // The index moves forward only after a successful show; on an exception it stays where it
      // was.
      _vSnapshot.IncrementIndex();

      // no audio playing: we can check now the menu; else the end of the audio checks it

      if(!_vSnapshot.GetPlayAudio())
        _CheckMenu();
      else // Create the audio
        new JazPFAudio(_vSnapshot.GetAudioFile(), new Stop());

    } //END ShowSnapshot


  /** It makes backward step. It loops around JazPFSnapshotVCR SnapBack and
      ShowSnapshot. It is called when the user clicks Back from the Menu VCR. */

  private void __ManBack() throws JazPFLoadException
    {
      // SnapBack moves the index back; the snapshot is then read and shown by the same path as a
      // forward step.
      _vSnapshot.SnapBack();

      try
        {
          __ShowSnapshot();
        } //END try

      catch(JazPFLoadException e)
        {
          throw e;
        } //END catch
    } //END ManBack

  /** It creates the basic Go and GoBack feature. It runs a thread that moves
      through the snapshots, forward or backward. It is called when the user clicks
      on Go or Go Backward. */

  private void __ManGo()
    {
      // We disable all menu options not used

      _MenuForGo();

      // create a new thread

      if(__vGoForward) // go forward
        {
          __vGoThread=new JazPFSVGoThread(_vSnapshot, __vSpeed, __vInputStream);
        } //END if

      else // go backward
        {
          __vGoThread=new JazPFSVGoBackThread(_vSnapshot, __vSpeed, __vInputStream);
        } //END else

      // The Stop listener is what re-enables the menu when the thread ends, pauses or fails.
      __vGoThread.AddEndListener(new Stop());
      __vGoThread.start();
    } //END manGo



  /**It updates the menu after the pause */

  private void __CheckMenuAfterPause()
    {
      _CheckMenu();

      // Resume is enabled only here, after a pause; _CheckMenu turns it off just before.
      __vMenuVCR.getItem(8).setEnabled(true); // Resume

      // Enable only back if forward and only forward if backward

      if(__vGoForward)
        __vMenuVCR.getItem(5).setEnabled(false); // GoF
      else
        {
          // The backward thread leaves the index two before the snapshot on screen; SetIndex(3)
          // moves it by two, onto that snapshot, as a forward pause leaves it.
          _vSnapshot.SetIndex(3);
          __vMenuVCR.getItem(6).setEnabled(false); // GoB
        } //END else

      if(!_vSnapshot.EndSnap())
        __vMenuVCR.getItem(0).setEnabled(true); // Stepforward
      else
        __vMenuVCR.getItem(0).setEnabled(false); // Stepforward

      if(!_vSnapshot.IsFirstSnap())
        {
          __vMenuVCR.getItem(2).setEnabled(true); // Back
          __vMenuVCR.getItem(3).setEnabled(true); // Reset
        } // if

      else
        {
          __vMenuVCR.getItem(2).setEnabled(false); // Back
          __vMenuVCR.getItem(3).setEnabled(false); // Reset
        } //else


    } // END checkafterpause



  /** It makes the resume of the Go function. It creates a new thread */

  private void __ManResume()
    {
      // We disable all menu options not used

      _MenuForGo();

      // Resume starts a new thread in the direction last chosen by Go forward or Go backward.
      if(__vGoForward) // forward
        __vGoThread=new JazPFSVGoThread(_vSnapshot, __vSpeed, __vInputStream);

      else // backward
        __vGoThread=new JazPFSVGoBackThread(_vSnapshot, __vSpeed, __vInputStream);

      __vGoThread.AddEndListener(new Stop());
      __vGoThread.start();
    } //END ManResume



  /** It resets the menu to its initial status */

  protected void _ResetMenu()
    {
      // This is the baseline state: only Speed stays usable, since speed can be changed with no
      // file loaded.
      __vMenuVCR.getItem(0).setEnabled(false); // Stepforward
      __vMenuVCR.getItem(1).setEnabled(false); // Multiple steps
      __vMenuVCR.getItem(2).setEnabled(false); // Back
      __vMenuVCR.getItem(3).setEnabled(false); // Reset
      __vMenuVCR.getItem(5).setEnabled(false); // GoF
      __vMenuVCR.getItem(6).setEnabled(false); // GoB
      __vMenuVCR.getItem(7).setEnabled(false); // Pause
      __vMenuVCR.getItem(8).setEnabled(false); // Resume
      __vMenuVCR.getItem(10).setEnabled(true); // Speed
    } //END ResetMenu


  /** It disables for Go and GoBackward all the menu VCR options not
      usable while the thread runs */

  protected void _MenuForGo()
    {
      // While a Go thread runs only Pause and Speed are usable.
      __vMenuVCR.getItem(0).setEnabled(false); // Stepforward
      __vMenuVCR.getItem(1).setEnabled(false); // Multiple steps
      __vMenuVCR.getItem(2).setEnabled(false); // Back
      __vMenuVCR.getItem(3).setEnabled(false); // Reset
      __vMenuVCR.getItem(5).setEnabled(false); // Go
      __vMenuVCR.getItem(6).setEnabled(false); // GoB
      __vMenuVCR.getItem(7).setEnabled(true); // Pause
      __vMenuVCR.getItem(8).setEnabled(false); // Resume
      __vMenuVCR.getItem(10).setEnabled(true); // Speed
    } //END MenuForGo




  // INNER CLASSES

  /** It takes care of the option Step in the VCR menu */

  class Step implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          try
            {
              // A step shows the next snapshot; once every record has been read the file is no
              // longer needed and is closed.
              __ShowSnapshot();

              // All the records are loaded: the file can be closed

              if (_vSnapshot.AreAllLoaded())
                _CloseFile();
            } //END try

          catch(JazPFLoadException exc)
            {
              // On a load error every step option is disabled so the broken file cannot be stepped
              // further.
              _ResetMenu(); // reset the menu to its initial status
            } //END catch

        } //END actionPerformed

    } //END Step


  /** It takes care of the option MultSteps in the VCR menu */

  class MultStep implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          try
            {
              __ManMultStep();

              if (_vSnapshot.AreAllLoaded())
                _CloseFile();

            } //END try

          catch(JazPFLoadException exc)
            {
              _ResetMenu(); //reset the menu to its initial status
            } //END catch

        } //END actionPerformed

    } //END MultStep


   /** It takes care of the option Back in the VCR menu */

   class Back implements ActionListener
     {

       public void actionPerformed(ActionEvent inEvent)
         {
           try
             {
               __ManBack();
             } //END try

           catch(JazPFLoadException exc)
             {

               _ResetMenu(); // reset the menu to its initial status
             } //END catch

         } //END actionPerformed

     } //END Back



  /** It takes care of the option Reset in the VCR menu */

   class Reset implements ActionListener
     {

       public void actionPerformed(ActionEvent inEvent)
         {
           try
             {
               __ManResetFile();
             } //END try

           catch(JazPFLoadException exc)
             {
               _ResetMenu(); // reset the menu to its initial status
             } //END catch

         } //END actionPerformed

     } //END Reset



  /** It takes care of the option GoForward in the VCR menu */

  class GoF implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          __vGoForward=true; // Go forward
          __ManGo();

          // Go backward does not close the file; only forward paths do.
          if (_vSnapshot.AreAllLoaded())
            _CloseFile();


        } // END actionPerformed

    } //END GoF


  /** It takes care of the option GoBackward in the VCR menu */

  class GoB implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          __vGoForward=false; // Go backward
          __ManGo();
        } // END actionPerformed

    } //END GoB



  /** It takes care of the option Pause in the VCR menu */

  class Pause implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          // Pause only clears the thread's flag; the menu is updated later, when the thread
          // reports EndPaused.
          __vGoThread.vIsNotPaused=false;
        } // END actionPerformed

    } //END Pause


  /** It takes care of the option Resume in the VCR menu */

  class Resume implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          __ManResume();
        } // END actionPerformed

    } //END Resume



  /** It takes care of the option Speed in the VCR menu */

  class Speed implements ActionListener
    {

      public void actionPerformed(ActionEvent inEvent)
        {
          __ManProp();
        } //END actionPerformed

    } //END Speed


  /** It activates/deactivates the use of the audio */

  class Audio implements ItemListener
    {

      public void itemStateChanged(ItemEvent inEvent)
        {
          // Audio can be toggled before any file is opened, so a missing snapshot is skipped.
          if (_vSnapshot!=null)
            _vSnapshot.SetPlayAudio((__vMenuVCR._GetAudioMenu()).getState());
        } // END itemStateChanged

    } //END Audio


  /** It handles the end of load: this means that __AfterTheLoading()
      must be performed */

  class Loaded extends JazPAEndAdapter
    {

      public void EndOfLoad(JazPFEndEvent inEvent)
        {
          // Called from the load-end event, so the first snapshot is shown only after all records
          // are loaded.
          __AfterTheLoading();
        } // END loaded

    } //END Loaded


  /** It handles the end of GF, GB and pause. It discriminates between the various cases */

  class Stop extends JazPAEndAdapter
    {

      public void EndOfGo(JazPFEndEvent inEvent)
        {
          // End of the go: we can check the menu

          _CheckMenu();
        } // END EndOfGo


      /**
       * The Stop listener separates three endings: normal end, pause and exception, each leaving
       * the menu in a different state.
       */
      public void EndPaused(JazPFEndEvent inEvent)
        {
          __CheckMenuAfterPause();
        } // END EndPaused

      public void EndException(JazPFEndEvent inEvent)
        {
          _ResetMenu();
        } // END EndException

    } //END Stop




  /** It brings the VCR frame to the front when the user presses a key */

  static class ChangeFocus extends KeyAdapter
    {
      private final JazPMenuBarVCR menuBar;
      public void keyPressed(KeyEvent inEvent)
            {
              // Frame focus is requested before it is made visible, so a key pressed in a snapshot
              // frame raises the VCR frame.
              menuBar._vFrame.requestFocus();
              menuBar._vFrame.setVisible(true);
            } // END KeyPressed

        ChangeFocus(JazPMenuBarVCR menuBar) {
            this.menuBar = menuBar;
        }

    } //END ChangeFocus


    /** It closes the visualizer and exits when the frame is closed */

    static class Close extends WindowAdapter
    {
      private final JazPMenuBarVCR menuBar;
        public void windowClosing(WindowEvent inEvent)
            {
              // Close the window
              menuBar._vFrame.dispose();

              // We close the snapshot window too

              if(menuBar._vSnapshot!=null)
                menuBar._vSnapshot.RemoveFrame();
              // Closing the VCR frame ends the whole program, not only this window.
              System.exit(0);
            } // END windowClosing

        Close(JazPMenuBarVCR menuBar) {
            this.menuBar = menuBar;
        }
    } //END Close

} //END class JazPMenuBarVCR
