import java.awt.Color;

/**
	* This class implements the stack element.
	* An element is composed of an objetc (which stores the content) and a
	* color ( which stores the element color). */



		
		/* ---------------------------------------------------------------
							 Stack Element class
		---------------------------------------------------------------*/

public class JazPFStackElement  {

// -----------    protected / private variables	----------------------

	protected Object _vElemContent;			// the element content
	/**
	 * The one-argument constructor defaults this colour to white.
	 */
	protected Color  _vColor;						// the element color

// ---------------        constructors ------------------------------------
	
	/** Concretize the Element, given his content and color. */
	public JazPFStackElement(Object inContent, Color inColor)
	//---------------------
	{
		_vColor = inColor;
		_vElemContent = inContent;
	}

	/** Concretize the Element, given his content. */
	public JazPFStackElement(Object inContent)
	//---------------------------------
	{
		// The colour defaults to white when none is given.
		_vColor = Color.white;
		_vElemContent = inContent;
	}

// ----------------------    protected methods  --------------------------

	/** It returns the stack element content. */
	protected Object _GetContent()       {  return(_vElemContent);  }
	/** It returns the stack element color. */
	protected Color _GetColor()       {  return(_vColor);  }
	  
}
