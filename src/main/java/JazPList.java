import java.awt.Color;

/**
 * List of persistant implementation.
 * <P>
 * This class respects Jaz coding standards.
 * It also contains all the elementary operations on lists.
*/
public class JazPList implements List {
	
	/** 
	 * Color of the list.
	 * @see JazPList#_vElement
	 */
	protected Color _vColor;
	/** 
	 * Element of the list.
	 * @see JazPList#GetElement
	 */
	protected Object _vElement;
	/** 
	 * Next element of the list.
	 * @see JazPList#GetNext
	 */
	private JazPList __vNext;
											
	/**
	 * The default constructor.
	 * <P> 
	 * Set the value of the element to <I>null</I>, and the next pointer
	 * to <I>null</I> too.
	*/
	public JazPList() {
		// Builds a single cell holding null with no successor, colored white by the two-argument
		// constructor.
		this((Object)null, (JazPList)null);
	}
												
	/**
	 * This constructor construct a chained list.
	 * <P>
	 * Set the value of the element to "inElem", and the next pointer
	 * to "inNext". This constructor does the default color for lists.
	 * @param inElem memorized element in the object.
	 * @param inNext JazPList pointer to the next element of this list.
	*/
	public JazPList(Object inElem, JazPList inNext) {
		// Cells made without a color are white.
		_vColor = Color.white;
		_vElement = inElem;
		__vNext = inNext;
	}
										
	/**
	 * This constructor construct a linear list.
	 * <P>
	 * Set the color to "inColor", and the next pointer
	 * to <I>null</I>.
	 * @param inElem memorized element in the object.
	 * @param inColor Color of the memorized element in this list.
	*/
	public JazPList(Object inElem, Color inColor) {
		// Makes a one-cell list; the given color is stored as is, so it may be null.
		_vColor = inColor;
		_vElement = inElem;
		__vNext = null;
	}
	
	/**
	 * This constructor construct a chained list with a color.
	 * <P>
	 * Set the value of the element to "inElem", the next pointer
	 * to "inNext" and the color to "inColor".
	 * @param inElem memorized element in the object.
	 * @param inNext JazPList pointer to the next element of this list.
	 * @param inColor Color of the memorized element in this list.
	*/
	public JazPList(Object inElem, JazPList inNext, Color inColor) {
		_vColor = inColor;
		_vElement = inElem;
		__vNext = inNext;
	}
		
	/**
	 * Sets elem of the object to inNewElem.
	 * @param inNewElem the new value of the object.
	*/
	public void SetElement(Object inNewElem) {
		_vElement = inNewElem;
	}
														
	/** 
	 * Sets the next element of the list.
	 * @param inNewNext pointer to the new next element of this list.
	*/
	public void SetNext(JazPList inNewNext) {
		// Replacing the successor drops the rest of the old chain from this cell.
		__vNext=inNewNext;
	}
		
	/**
	 * Returns the memorized element of the object.
	 * @return the element.
	*/
	public Object GetElement() {
		return _vElement;
	}
														
	/** 
	 * Returns next element of the list.
	 * @return next pointer to the next element of this list.
	*/
	public JazPList GetNext() {
		return __vNext;
	}
}
