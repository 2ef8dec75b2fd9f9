// ************************************************************************
// Interface //AlgInterface//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE AlgInterface
//|- The interface which a user has to implement in order to insert the
//|- algorithm in JAZ.
//[]---------------------------------------------------------------------[]

public interface AlgInterface {
	/**
	 * Entry point the application calls to run the inserted algorithm; the call takes no arguments
	 * and returns nothing.
	 */
	public void AlgStart ();
}
