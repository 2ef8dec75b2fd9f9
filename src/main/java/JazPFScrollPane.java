import java.awt.ScrollPane;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final public class JazPFScrollPane extends ScrollPane {

			// PRIVATE VARIABLES
			private			JazPFPanelForScroll			__vPanel;

							

			
			
			// CONSTRUCTORS
			public JazPFScrollPane(int inX, int inY, int inWidth, int inHeight, int inScrollbarValue ) {
				super(inScrollbarValue);
				// Location and size
				setLocation( inX, inY );
				setSize( inWidth, inHeight );

				__vPanel = new JazPFPanelForScroll ( );
				// Keys pressed on the inner panel are passed on to the scroll pane, so keyboard
				// scrolling still works while the panel holds focus.
				__vPanel.addKeyListener(new ChangeFocus(this));
				// A ScrollPane holds one child, so this panel is the only thing that is ever
				// scrolled.
				add( __vPanel );
				
			}

			/* It's used to send the keyboard event to the scrollpane 
			class */
			  static class ChangeFocus extends KeyAdapter {
			  	
			    	/** The scroll pane this event receiver is working on. */
   	 				private final JazPFScrollPane scrollPane;
   	 				
			    	public void keyPressed(KeyEvent inEvent) {
			    		// The same event object is sent on to the pane.
			    		scrollPane.dispatchEvent(inEvent);
			    	}
			    	ChangeFocus(JazPFScrollPane scrollPane) {
        		this.scrollPane = scrollPane;
        			}
			  }
			  
			
			public void SetObject (JazObject inObject) {
				__vPanel.SetObject(inObject);
			}
			
			
			protected void _Draw() {
				//--------------------------------------------------------------------
						__vPanel.repaint();
			}
			
			

}
