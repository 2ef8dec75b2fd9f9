/**
 * Holds two integer fields, both zero at creation, and no behavior.
 */
final public class JazPFTreeNode  {
	
	protected 		int 		_vLeft = 0;
	public				int			_vRight = 0;
}
