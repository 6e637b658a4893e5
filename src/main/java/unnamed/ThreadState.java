package unnamed;

/**
 * The thread context elements of a context with the old states they replaced.
 */
public final class ThreadState {
    public final CoroutineContextElement context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    private int count;

    public ThreadState(int size, CoroutineContextElement context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }

    public void append(ThreadContextElement element, Object value) {
        values[count] = value;
        elements[count++] = element;
    }
}
