package unnamed;

import java.util.ArrayList;

/**
 * Recorded slot-table operations with their arguments, run in order against a table.
 */
public final class EdgeToEdgeDelegate {
    public final ArrayList operations = new ArrayList();
    public final ArrayList arguments = new ArrayList();

    public void push(GroupOperation operation, Anchors args) {
        operations.add(operation);
        arguments.add(args);
    }

    /** Runs every recorded operation, then forgets them. */
    public void handle(NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        for (int i = 0; i < operations.size(); i++) {
            ((GroupOperation) operations.get(i)).execute((Anchors) arguments.get(i), applier, slots, scope, listener);
        }
        operations.clear();
        arguments.clear();
    }
}
