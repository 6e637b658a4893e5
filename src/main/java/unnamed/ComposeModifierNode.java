package unnamed;

/**
 * One node of a modifier chain: the kinds it and its descendants handle (bit sets), its links to
 * the next node in the chain (child, next) and among delegates (sibling), and whether it is
 * attached (isAttached; attached for the tail of a coordinator). head is the node that stands for this one, itself unless it delegates.
 */
public abstract class ComposeModifierNode {
    public ComposeModifierNode head = this;
    public ComposeModifierNode child;
    public ComposeModifierNode next;
    public ComposeModifierNode sibling;
    public int kindSet;
    public int aggregateKindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public boolean attached;
}
