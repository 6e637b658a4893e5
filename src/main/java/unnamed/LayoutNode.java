package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A node of the layout tree: its coordinators, and the nodes currently attached to its owner.
 */
public final class LayoutNode {
    public final Set attachedNodes = new LinkedHashSet();
    public final Nodes nodes = new Nodes();

    /** The node's chain of coordinators: the outermost one. */
    public static final class Nodes {
        public Coordinator outerCoordinator;
    }
}
