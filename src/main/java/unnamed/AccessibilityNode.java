package unnamed;

/**
 * A node of the accessibility tree and its configured properties.
 */
public final class AccessibilityNode {
    public final NodeConfig config;

    public AccessibilityNode(NodeConfig config) {
        this.config = config;
    }
}
