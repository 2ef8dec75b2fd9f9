import java.awt.Color;

/**
 * The Element in a Stack for the Jaz Stack implementation.
 *
 * <p>Description: This class is the implementation of a Jaz Element in a Stack.
 * There are two fields in a JazPStackElement: the content and the color.</p>
 */
public class JazPStackElement {
    /** The element of the stack */
    protected Object _vElemContent;

    /** The color of the element */
    protected Color _vColor;

    /**
       Public constructor of JazPStackElement.

       @param inColor is the color to assign to the Element.
       @param inContent is the content of the Element.
    */
    public JazPStackElement(Object inContent, Color inColor) {
        _vColor = inColor;
        _vElemContent = inContent;
    }

    /**
       Public constructor of JazPStackElement; the color is white.

       @param inContent is the content of the Element.
    */
    public JazPStackElement(Object inContent) {
        // This constructor always gives a white element; use the other one to set a color.
        _vColor = Color.white;
        _vElemContent = inContent;
    }

    /**
       Used to retrieve the element content.

       @return Returns an Object representing the content.
    */
    protected Object _GetContent() {
        return _vElemContent;
    }

    /**
       Used to retrieve the element color.

       @return Returns a Color representing the color.
    */
    protected Color _GetColor() {
        return _vColor;
    }

}
