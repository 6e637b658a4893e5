/*
 * Group operation whose execute takes anchor argument 0 as the target and argument 1 as a
 * NodeUpdater, then passes both to the applier's applyTo.
 */
package unnamed;

public final class NodeGroupOperation extends GroupOperation {
    public static final NodeGroupOperation DEFAULT = new NodeGroupOperation(0, 2, 1);

    public NodeGroupOperation(int code, int n, int category) {
        super(code, n, category);
    }

    @Override
    public final void execute(Anchors anchors, NodeApplier applier, SlotEditor table, Scope2 composer, Listener rememberManager) {

        Object block = anchors.argumentAt(0);
        NodeUpdater type = (NodeUpdater)anchors.argumentAt(1);

        applier.applyTo(block, type);
    }
}
