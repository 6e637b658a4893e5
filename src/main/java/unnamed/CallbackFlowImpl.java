package unnamed;

/**
 * A flow whose values come from a callback-registering block, with its context, buffer
 * capacity and what to do when the buffer is full.
 */
public final class CallbackFlowImpl {
    public final Object block;
    public final Object context;
    public final int capacity;
    public final Object onBufferOverflow;

    public CallbackFlowImpl(Object block, Object context, int capacity, Object onBufferOverflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }
}
