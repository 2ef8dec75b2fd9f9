/*
 * Builds the teacher-side menu bar with File, Runner and Input menus and gives each item an inner
 * listener. A snapshot load opens a .sho file through _vFile, passes the stream to _ManOpenFile,
 * and closes the file once _vSnapshot reports that all items are loaded. Execute loads a chosen
 * compiled class and starts it as an AlgInterface.
 */
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;

/**
* This is the Jaz class that implements the MenuBar
* for the teatcher part
* This class create a menu bar for the teatcher part
*/
public class JazPMenuBar extends JazPMenuBarVCR {
		private JazPMenu __vMenuRunner;
		private JazPMenu __vMenuInput;
		private JazPFMenuFile __vMenuFile=new JazPFMenuFile(
													new String[] {"File","*","Quit"},
													new int[] {KeyEvent.VK_Q},
													new boolean[] {true});
	class Quit implements ActionListener {
		public void actionPerformed(ActionEvent inEvent)
		{
			System.exit(0);
		}
	}
	
	class LoadSnap implements ActionListener {
		public void actionPerformed(ActionEvent inEvent) {
			try {
				// If opening fails, JazPFLoadSnapExc skips the load and the menu is reset through
				// _ResetMenu.
				BufferedReader theStream = __OpenFile();
				_ManOpenFile("",(JazLoadItem)inEvent.getSource(),theStream);
				// The file is closed only when every item is loaded; otherwise it is left open.
				if (_vSnapshot.AreAllLoaded()) {
					_CloseFile();
				}
			} catch (JazPFLoadSnapExc exc) { _ResetMenu(); } ;
		};
	}
	
	class Execute implements ActionListener {
		public void actionPerformed(ActionEvent inEvent)
		{
			SimpleClassLoader theLoader=new SimpleClassLoader();
			FileDialog theOpenDialog = new FileDialog(new Frame(), "Choose Application Class",
											FileDialog.LOAD);
			String theChosedDir=theOpenDialog.getDirectory();
			theOpenDialog.setFile("*.class");
   		theOpenDialog.show();
			// The hidden owner takes the dialog with it
			theOpenDialog.getOwner().dispose();
			if (theOpenDialog.getFile()!=null) {
				theChosedDir=theOpenDialog.getDirectory();
				String theFile=theOpenDialog.getFile();
     		theLoader.setLoadDirectory (theChosedDir);
     		try {
	 	  		theFile=__StripExtension(theFile);
     			Class theLoadedClass = theLoader.loadClass(theFile);							
     			// newInstance needs an accessible no-argument constructor; the class-loading
     			// exceptions caught here are only printed.
     			AlgInterface theAlg=(AlgInterface)theLoadedClass.newInstance();
					theAlg.AlgStart();
     		}
     		catch (ClassNotFoundException e) {
					System.out.println(e);
     		}
     		catch (InstantiationException e) {
					System.err.println(e);
     		}
     		catch (IllegalAccessException e) {
					System.out.println(e);
     		}
			}
			// This runs whether a class was started, loading failed or the dialog was cancelled.
			_vFrame.requestFocus();
			_vFrame.setVisible(true);
		}
		
		/**
		 * Keeps the text before the first dot, so Sort.class becomes Sort; a name with no dot
		 * makes indexOf return -1 and substring throw.
		 */
		private String __StripExtension(String inCompleteName) {
		  return inCompleteName.substring(0,inCompleteName.indexOf('.'));
		};				
	}
	
	class InputArray implements ActionListener {
		public void actionPerformed(ActionEvent inEvent)
		{
			new JazPFArrayFrame();
		}
	}
	
	class InputGraph implements ActionListener {
		public void actionPerformed(ActionEvent inEvent)
		{
			new JazPFGDFrame();
		}
	}

	public JazPMenuBar  () {
		// JazPMenu uses the first label as the title and pairs the remaining labels with shortcuts
		// in order, so eXecute gets X, Array gets A and Graph gets H.
		__vMenuRunner=new JazPMenu(new String[] {"Runner","eXecute"},
														new int[] {KeyEvent.VK_X},new boolean[] {true});
		__vMenuInput=new JazPMenu(new String[] {"Input","Array","Graph"},
														new int[] {KeyEvent.VK_A,KeyEvent.VK_H},new boolean[] {true,true});

		this.add(__vMenuFile);
		this.add(__vMenuRunner);
		this.add(__vMenuInput);
		
		__vMenuFile.getItem(0).addActionListener(new LoadSnap());
		__vMenuFile.getItem(1).addActionListener(new LoadSnap());
		__vMenuFile.getItem(3).addActionListener(new Quit());
		
		__vMenuRunner.getItem(0).addActionListener(new Execute());
		
		__vMenuInput.getItem(0).addActionListener(new InputArray());
		__vMenuInput.getItem(1).addActionListener(new InputGraph());
	}
	
	protected void _CreateSnap() {
	   	_vSnapshot=new JazPTeacherSnap();
	}
																			
	private BufferedReader __OpenFile() throws JazPFLoadSnapExc {
		File theInputFile;
		try {
		  // Any failure while choosing the file or reading its length becomes JazPFLoadSnapExc.
		  theInputFile=_vFile._OpenLocalInputFile("Choose snaspshot file","*.sho");
			_vFileLength=theInputFile.length();
		} catch (Exception e) {
			throw new JazPFLoadSnapExc();
		}
		return _vFile._InitInputStream(theInputFile);
	}
	
	private void __ManInputArray() {
		new JazPFArrayFrame();
	}
	
	public static void main(String[] args) {
		new JazPMenuBar();
	}
}
