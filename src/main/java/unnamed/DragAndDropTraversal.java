package unnamed;

/**
 * Visits the drag and drop targets below a node, stopping on CancelTraversal and skipping the
 * subtree of a target on SkipSubtreeAndContinueTraversal.
 */
public final class DragAndDropTraversal {
    private DragAndDropTraversal() {
    }

    public static void A(DragAndDropTargetNode node, DispatchFunction visitor) {
        DragAndDropTargetNode child = node.p;
        while (child != null) {
            Object action = visitor.invoke(child);
            if (action == TraversalAction.CancelTraversal || action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                return;
            }
            child = child.p;
        }
    }
}
