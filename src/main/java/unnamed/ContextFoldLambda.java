package unnamed;

/**
 * Context fold of kind 14: whether any element carries thread state that must be copied into
 * a new context.
 */
public final class ContextFoldLambda implements SuspendBlock {
    public final int kind;

    public ContextFoldLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return (Boolean) acc || element instanceof ThreadContextElement;
    }
}
