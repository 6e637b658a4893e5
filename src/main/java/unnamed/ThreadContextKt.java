/*
 * Saves and restores per-thread values for the thread-context elements of a coroutine context.
 * initialState folds the context from 0, giving either an Integer or a single element. updateState
 * turns that into the no-elements marker, a ThreadState filled by a fold, or one element's own
 * update result, and returns it. restoreState takes that returned object back. The marker does
 * nothing, a ThreadState is restored entry by entry, and anything else is handed to the element
 * found by a fold.
 */
package unnamed;

public abstract class ThreadContextKt {
    public static final XChaCha20Variant noThreadElements = new XChaCha20Variant("NO_THREAD_ELEMENTS", 13);
    public static final FoldOperation countFunction = new FoldOperation(14);
    public static final FoldOperation restoreFunction = new FoldOperation(15);
    public static final FoldOperation updateFunction = new FoldOperation(16);

    public static final void restoreState(CoroutineContextElement element, Object obj) {
        if (obj != noThreadElements) {
            if (!(obj instanceof ThreadState)) {
                Object fold = element.fold(null, restoreFunction);
                fold.getClass();
                ((ThreadContextElement) fold).restoreThreadContext(element, obj);
                return;
            }
            // Entries are restored from last to first: with three entries, indexes 2, 1 and then 0
            // are restored. An empty ThreadState gives -1 and restores nothing.
            int length = ((ThreadState) obj).elements.length - 1;
            if (length >= 0) {
                while (true) {
                    int i = length - 1;
                    ThreadState threadState = (ThreadState) obj;
                    ThreadContextElement contextElement = threadState.elements[length];
                    contextElement.getClass();
                    contextElement.restoreThreadContext(element, threadState.values[length]);
                    if (i < 0) {
                        return;
                    } else {
                        length = i;
                    }
                }
            }
        }
    }

    public static final Object initialState(CoroutineContextElement element) {
        Object fold = element.fold(0, countFunction);
        fold.getClass();
        return fold;
    }

    public static final Object threadContextElements(CoroutineContextElement element) {
        return initialState(element);
    }

    public static final Object updateState(CoroutineContextElement element, Object obj) {
        // A null saved state makes the method compute the fold itself.
        if (obj == null) {
            obj = initialState(element);
        }
        // Integer.valueOf returns the cached instance for 0, so a zero result boxed the usual way
        // is caught by this identity test.
        if (obj == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            return element.fold(new ThreadState(((Number) obj).intValue(), element), updateFunction);
        }
        return ((ThreadContextElement) obj).updateThreadContext(element);
    }
}
