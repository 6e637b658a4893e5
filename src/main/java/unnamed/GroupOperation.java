package unnamed;

/**
 * One kind of slot-table change: how many int and object arguments it takes, and its action. Each
 * kind overrides its action under one of the names below; execute reaches it through the chain
 * execute, move, reset, apply.
 */
public abstract class GroupOperation {
    public final int intCount;
    public final int objectCount;
    public final int kind;

    public GroupOperation(int intCount, int objectCount, int kind) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.kind = kind;
    }

    public void execute(Anchors args, NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        move(args, applier, slots, scope, listener);
    }

    public void move(Anchors args, NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        reset(args, applier, slots, scope, listener);
    }

    public void reset(Anchors args, NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        apply(args, applier, slots, scope, listener);
    }

    public void apply(Anchors args, NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
        throw new UnsupportedOperationException(getClass().getName() + " does not run on a slot table");
    }

    public void execute(Anchors args, NodeApplier applier, SlotEditor slots, Scope2 scope, Listener listener) {
        throw new UnsupportedOperationException(getClass().getName() + " does not run on a slot editor");
    }

    public void process(Anchors args, CompositionApplier composer, SlotWriter slots, Scope2 scope, Listener listener) {
        throw new UnsupportedOperationException(getClass().getName() + " does not run on a slot writer");
    }
}
