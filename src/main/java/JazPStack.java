import java.util.Vector;

//////////////////////////////////////////////     JazStack

/**
 * The implementation of the Stack interface.
 *
 * <p>Description: This class implements a Stack structure.
 */
public class JazPStack implements Stack {
    /** Field that represents the Vector used to implement Stack */
    protected Vector _vStack;

    /**
       Public constructor of JazPStack.
       Creates the Vector implementing the stack structure.
    */
    public JazPStack() {
        // The top of the stack is kept at index 0 of the Vector.
        _vStack = new Vector();
    }

    /**
       Method that returns the number of elements in the stack.

       @return Returns an int representing the number of elements in the stack.
    */
    public int Size() {
        return _vStack.size();
    }

    /**
       Method that returns true if the stack is empty, and false otherwise.

       @return Returns a boolean representing whether or not
       the stack is empty (true), or not (false).
    */
    public boolean IsEmpty() {
        if (Size() == 0) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
       Method that returns a reference to the element on the top of
       the stack if it is not empty.

       @return Returns an Object representing the element on the top
       of the stack.

       @exception JazPFStackEmptyExc Thrown if the stack is empty.
    */
    public Object Top() throws JazPFStackEmptyExc {
        Object theTop = new Object();
        try {
            // firstElement throws NoSuchElementException on an empty Vector, and that becomes the
            // stack-empty exception.
            theTop = _vStack.firstElement();
            return theTop;
        }
        catch (Exception e) {
            throw new JazPFStackEmptyExc("ERROR: the stack is empty");

        }
    }

    /**
       Method that pushes the argument object onto the stack.

       @param inElement is the Object to add to the stack.
    */
    public void Push(Object inElement) {
        // Inserting at index 0 shifts every element, so a push costs time linear in the size.
        _vStack.insertElementAt(inElement, 0);
    }

    /**
       Method that removes the element on the top of the stack if it is not empty.

       @return Returns an Object representing the element on the top
       of the stack.

       @exception JazPFStackEmptyExc Thrown if the stack is empty.
    */
    public Object Pop() throws JazPFStackEmptyExc {
        Object theTop = new Object();
        try {
            theTop = _vStack.firstElement();
            // The element is read before removal, so on an empty stack nothing is removed and the
            // exception comes from firstElement.
            _vStack.removeElementAt(0);
            return theTop;
        }
        catch (Exception e) {
            throw new JazPFStackEmptyExc("ERROR: the stack is empty");
        }
    }

}
