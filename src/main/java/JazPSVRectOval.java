import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

/** This is the standard rectangle / oval of the snapshot visualizer */

public class JazPSVRectOval extends JazPLoadableRectOval
{

    /** This is the constructor of the class */

    public JazPSVRectOval()
      {
        super();
      } //END constructor



    /** It prints the content of the rectangle. It must be oveerridden
    because in the JAZ Snapshot Visualizer it needs a different font */

    protected void _DrawContent(Graphics inG, String inContent,
                                Point inP, int  inWidth,int inHeight,
                                Color inColor)
      {
        // Print small characters

        Font theTimes9=new Font("Times ",Font.PLAIN,10);
        // The larger font is the one left set on the Graphics afterwards, so later drawing on it
        // uses size 11.
        Font theTimes10=new Font("Times ",Font.PLAIN,11);

        // Set the color of the font

        if(inColor.equals(Color.black) || inColor.equals(Color.blue) || inColor.equals(Color.darkGray))
          inG.setColor(Color.white); //set white to be readable
        else
          inG.setColor(Color.black);

        inG.setFont(theTimes9);

        // We need to center the contents in the rectangle

        FontMetrics fM=inG.getFontMetrics();

        // The width of the string in pixels

        int theStringLength=fM.stringWidth(inContent);

        // Center the string horizontally and roughly vertically

        inG.drawString(inContent, inP.x+(inWidth-theStringLength)/2,
                       inP.y+inHeight/2+3);

        // Set the larger font afterwards

        inG.setFont(theTimes10);

    } //END DrawContent




} //End JazPSVRectOval
