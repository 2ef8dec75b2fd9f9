/**
 * STACK Structure Interface
 */
public interface Stack {
    /**
       Method that returns the number of elements in the stack.

       @return Returns an int representing the number of elements in the stack.
    */
    public int Size();

    /**
       Method that returns true if the stack is empty, and false otherwise.

       @return Returns a boolean representing whether or not
       the stack is empty (true), or not (false).
    */
    public boolean IsEmpty();

    /**
       Method that returns a reference to the element on the top of
       the stack.  If the stack is empty generates an exception.

       @return Returns an Object representing the element on the top
       of the stack.

       @exception JazPFStackEmptyExc Thrown if the stack is empty.
    */
    public Object Top() throws JazPFStackEmptyExc;

    /**
       Method that pushes the argument object onto the stack.

       @param inElement is the Object to add to the stack.
    */
    public void Push(Object inElement);

    /**
       Method that removes the element on the top of the stack.  If the
       stack is empty generates an exception.

       @return Returns an Object representing the element on the top
       of the stack.

       @exception JazPFStackEmptyExc Thrown if the stack is empty.
    */
    public Object Pop() throws JazPFStackEmptyExc;
}
