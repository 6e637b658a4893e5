package unnamed;

/**
 * Visits the drag and drop targets below a node, stopping on CancelTraversal and skipping the
 * subtree of a target on SkipSubtreeAndContinueTraversal.
 */
public final class gs6 {
    private gs6() {
    }

    public static void A(yw0 node, DispatchFunction visitor) {
        yw0 child = node.p;
        while (child != null) {
            Object action = visitor.invoke(child);
            if (action == d84.CancelTraversal || action == d84.SkipSubtreeAndContinueTraversal) {
                return;
            }
            child = child.p;
        }
    }
}
