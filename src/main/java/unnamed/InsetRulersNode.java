package unnamed;

/**
 * A node that lays out window-inset rulers for its view p.
 */
public class InsetRulersNode {
    public InsetsListeningView p;
}
