import java.awt.Color;

/**
 * Named colours used by the snapshot views.
 */
public final class JazPFColor
{
	/**
	 * An alias of the AWT colour, so the views take every colour from this class.
	 */
	public static final Color black = Color.black;
	// Background of the highlighted pseudocode lines.
	public static final Color mediumTurquoise = new Color( 72, 209, 204);
}
