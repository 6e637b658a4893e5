package unnamed;

/**
 * Folds over a context's thread elements: 14 counts them (a single one is kept itself), 15
 * finds the first, 16 installs each into a ThreadState.
 */
public final class FoldOperation implements SuspendBlock {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case 14:
                if (!(element instanceof ThreadContextElement)) {
                    return acc;
                }
                int count = acc instanceof Integer ? (Integer) acc : 1;
                return count == 0 ? element : Integer.valueOf(count + 1);
            case 15:
                if (acc != null) {
                    return acc;
                }
                return element instanceof ThreadContextElement ? element : null;
            default:
                ThreadState state = (ThreadState) acc;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) element;
                    state.append(threadElement, threadElement.updateThreadContext(state.context));
                }
                return state;
        }
    }
}
