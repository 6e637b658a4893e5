package unnamed;

/**
 * Folds over a coroutine context, by kind: 14 tells whether any element is copyable for a child
 * coroutine; 15 copies the copyable elements for a child.
 */
public final class ContextFolder implements SuspendBlock {
    /** A context element that a child coroutine gets a copy of. */
    public interface Copyable extends ContextEntry {
        ContextEntry copyForChild();

        ContextEntry mergeForChild(ContextEntry overwriting);
    }

    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (kind == 14) {
            return (Boolean) result || element instanceof Copyable;
        }
        CoroutineContextElement folded = (CoroutineContextElement) result;
        ContextEntry entry = (ContextEntry) element;
        return folded.plus(entry instanceof Copyable ? ((Copyable) entry).copyForChild() : entry);
    }
}
