package unnamed;

/** Stack helpers for walking a tree of modifier nodes. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Pushes the nodes that follow node in its chain, so that a walk visits each of them. */
    public static void pushChildren(NodeStack stack, ComposeModifierNode node) {
        for (ComposeModifierNode next = node.next; next != null && next != node; next = next.next) {
            stack.push(next);
        }
    }

    public static ComposeModifierNode popOrNull(NodeStack stack) {
        return ParcelWriter.pop(stack);
    }
}
