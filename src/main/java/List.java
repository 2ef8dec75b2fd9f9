/**
 * N-Ary List Structure Interface used for Jaz structures
 */
public interface List {
    /**
       Sets the Element of the List to inElement.

       @param inElement is the Object to which we have to set the element.
    */
    public void SetElement(Object inElement);

    /**
       Sets the Next Element of the List.

       @param inNext is the JazPList to which we have to set the Next list pointer.
    */
    public void SetNext(JazPList inNext);

    /**
       Retrieves the element from the List.

       @return The Element of the List (as an Object).
    */
    public Object GetElement();

    /**
       Retrieves the Next Element of the List.

       @return The Next element as a JazPList.
    */
    public JazPList GetNext();
}
