/*
 * Chains end-of-run listeners in the AWT way. add returns the other listener when either one is
 * null, and otherwise a node holding both. Each of the four callbacks goes to a and then to b, so
 * repeated adds build a tree that reaches every listener in the order they were added.
 */
import java.awt.AWTEventMulticaster;

public final class JazPFMulticaster extends AWTEventMulticaster implements JazEndListener
{

	public JazPFMulticaster( JazEndListener listenerA, JazEndListener listenerB) 
	{
		super( listenerA, listenerB);
	}

	public static JazEndListener add( JazEndListener listenerA, JazEndListener listenerB)
	{
		if (listenerA == null) return listenerB;
		if (listenerB == null) return listenerA;
		return new JazPFMulticaster( listenerA, listenerB);
	}

	// Each event goes on to both listeners
	public void EndOfGo( JazPFEndEvent inEvent) { ((JazEndListener) a).EndOfGo( inEvent); ((JazEndListener) b).EndOfGo( inEvent); }
	public void EndException( JazPFEndEvent inEvent) { ((JazEndListener) a).EndException( inEvent); ((JazEndListener) b).EndException( inEvent); }
	public void EndPaused( JazPFEndEvent inEvent) { ((JazEndListener) a).EndPaused( inEvent); ((JazEndListener) b).EndPaused( inEvent); }
	public void EndOfLoad( JazPFEndEvent inEvent) { ((JazEndListener) a).EndOfLoad( inEvent); ((JazEndListener) b).EndOfLoad( inEvent); }
}
