import java.awt.Color;

/** This is the queue element: it contains an Object (pointer to be more exact)
    and a color */

public class JazPQueueElement
{

    /** The Object constained in the queue element */

    protected Object _vElemContent;

    /** The color of the queue element: it defaults to java.awt.Color.white */

    protected Color _vColor;


    /** This is the constructor of the class:  it receives the content and the color */

    public JazPQueueElement(Object inContent, Color inColor)
      {
        _vColor=inColor;
        _vElemContent=inContent;
      } //END constructor



    /** This constructor receives input only the content of the queue element:
        the color will be set to java.awt.Color.white */

    public JazPQueueElement(Object inContent)
      {
        // Content may be any Object, including null; the color always defaults to white.
        _vColor=Color.white;
        _vElemContent=inContent;
      } //END constructor


    /** It returns the content of the queue element */

    public Object _GetContent()
      {
        return _vElemContent;
      } //END GetContent


    /** It returns the color of the queue element */

    protected Color _GetColor()
      {
        return _vColor;
      } //END GetColor

} //End JazPQueueElement
