/**
 * Interface for objects whose value can be set.
 */
public interface JazParent {
    /**
       Set the Value variable to the argument.

       @param inValue is the new String value of Value.
    */
    abstract public void SetValue(String inValue);
}
