package unnamed;

/**
 * A moved piece of composition: its recorded changes, applied to the slot table when it is
 * inserted.
 */
public final class FragmentTransition {
    public final EdgeToEdgeDelegate changes = new EdgeToEdgeDelegate();

    public void handleRequest(NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        changes.handle(applier, slots, scope, listener);
    }
}
