package unnamed;

/** Something that belongs to the modifier node {@code node}. */
public class NodeOwner {
    public final ComposeModifierNode node;

    public NodeOwner(ComposeModifierNode node) {
        this.node = node;
    }
}
