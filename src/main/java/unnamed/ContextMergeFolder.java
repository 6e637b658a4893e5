package unnamed;

/**
 * Folds a parent context for a new coroutine: a copyable element is merged with the child's
 * element of the same key (taken out of the child's context in ref), or copied when the child has
 * none and the coroutine is new.
 */
public final class ContextMergeFolder implements SuspendBlock {
    public final ValueRef ref;
    public final boolean isNewCoroutine;

    public ContextMergeFolder(ValueRef ref, boolean isNewCoroutine) {
        this.ref = ref;
        this.isNewCoroutine = isNewCoroutine;
    }

    @Override
    public Object invoke(Object result, Object element) {
        CoroutineContextElement folded = (CoroutineContextElement) result;
        ContextEntry entry = (ContextEntry) element;
        if (!(entry instanceof ContextFolder.Copyable)) {
            return folded.plus(entry);
        }
        ContextFolder.Copyable copyable = (ContextFolder.Copyable) entry;
        CoroutineContextElement child = (CoroutineContextElement) ref.value;
        ContextEntry childEntry = child.get(entry.getKey());
        if (childEntry == null) {
            return folded.plus(isNewCoroutine ? copyable.copyForChild() : copyable);
        }
        ref.value = child.minusKey(entry.getKey());
        return folded.plus(copyable.mergeForChild(childEntry));
    }
}
