import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.TextArea;

final public class JazPFTextArea extends TextArea {


						private static final  int  __vsfHeight = 50;
						private 					int		__vBorder;
						
						
						public JazPFTextArea (int inWidth, int inBorder)	{
						//----------------------------------------------------
							super(" ",0,0,1);				// vertical scrollbar only
							setSize(inWidth,__vsfHeight);
							// The area sits at x 0, just below the border, with a fixed height of
							// 50.
							setLocation(0,inBorder);
							__vBorder = inBorder;
							setEditable(false); 
							setEnabled(true);
				  }
				  
				  
				  public int GetHeight ( ) {return(__vsfHeight); }
				  public void SetWidth (int inWidth) {
				  	setSize( inWidth, __vsfHeight );	 
					}
					
					
				
				/* It writes a text inside the textarea and adjust
	    	a strings that can't be put on a single line. */
	    	
				public void WriteText (String inText) {						
				//-------------------------------				
					
					String theText = new String  ( );
					theText = __AdjustText (inText);
					replaceRange (theText, 0, getText ( ).length ( ));
					
				}	
				
				public void WriteText ( ) {						
				//-------------------------------				
					
					String theOriginal = getText ( );
					// Earlier line breaks are turned back into blanks, so the text can wrap again
					// to the current width.
					WriteText ( theOriginal.replace ( '\n', ' ' ) );
					
				}						
				
				private String __AdjustText ( String inText ) {
				//---------------------------------------------
					
					String theText = new String ( "" );
					String theTextToCheck	= new String ();					
					int theStartIndex 	= 0;
					int theEndIndex	   	= 0;
					int theBlankIndex 	= 0;			
						
						
					Font theTimes12 = new Font("Times ", Font.PLAIN, 12);
					setFont(theTimes12);
					FontMetrics fM = getFontMetrics( theTimes12 );	
					
					
					int theStringLength =( fM.stringWidth (inText) );
					// The usable width is the area's width less the border.
					int theTextSize = getSize ( ).width - __vBorder;
					// an empty text has no width to divide by
					int theTextLength = theStringLength > 0 ? ( theTextSize * inText.length() / theStringLength) : 0;
						
						
					if ( theStringLength > theTextSize ) { 	
					// have to change line->need to adjust the text 				
													
						while ( inText.substring (theStartIndex).length() > theTextLength )  {
								

							theTextToCheck = inText.substring (theStartIndex, theStartIndex + theTextLength );
							theEndIndex = 0;
							// Each line breaks at the last blank within the estimated length, and
							// that blank is left out of the output.
							theBlankIndex = theTextToCheck.lastIndexOf (" ");
							// there is at least one blank character
							if ( theBlankIndex != -1 ) 
								theEndIndex = theStartIndex + theBlankIndex;
							
							// there is no blank character
							else	{
								// With no blank in range, the line runs on to the next blank after
								// the estimated length, so one long word is never split; with none
								// left, the rest is the last string.
								theBlankIndex = ( inText.substring (theStartIndex + theTextLength)).indexOf (" ");
								if ( theBlankIndex == -1 ) break;
								theEndIndex = theStartIndex + theTextLength + theBlankIndex;
							}						
							theText += ( inText.substring (theStartIndex, theEndIndex) + "\n" );		
							// Skips the blank the line was broken at.
							theStartIndex = theEndIndex + 1 ;
						}
						// check for the last string
						theText += inText.substring (theStartIndex);
						return(theText);
						
					}
					return (inText);
				}	
											

}
