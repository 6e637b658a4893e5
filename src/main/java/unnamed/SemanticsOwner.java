package unnamed;

/**
 * The semantics of a composed view tree, read from its root layout node.
 */
public final class SemanticsOwner {
    public final LayoutNode root;

    public SemanticsOwner(LayoutNode root) {
        this.root = root;
    }

    public LayoutNode getRoot() {
        return root;
    }
}
