package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A node of the layout tree, and the nodes currently attached to its owner.
 */
public final class LayoutNode {
    public final Set attachedNodes = new LinkedHashSet();
}
