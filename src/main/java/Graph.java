// ************************************************************************
// Interface //Graph//
// ************************************************************************

//[]---------------------------------------------------------------------[]
//|$ INTERFACE Graph
//|- The interface which a user has to implement in order to insert the
//|- graph in JAZ.
//[]---------------------------------------------------------------------[]

public interface Graph {
	/**
	 * Node count is computed by the implementation, not stored here, so each call may do the full
	 * count.
	 */
	public int ComputeNumberOfNodes ();
	/**
	 * Each flag reports one of the five graph properties that the loadable graph reads as 0 or 1.
	 */
	public boolean IsOriented ();
	public boolean IsNodeWeighted ();
	public boolean IsEdgeWeighted ();
	public boolean IsLabeled ();
}
