package unnamed;

/**
 * Channel flow with its context, buffer capacity and overflow policy: b produces into a
 * channel, d makes a copy with other settings.
 */
public abstract class k60 {
    public final hh0 a;
    public final int capacity;
    public final n10 c;

    public k60(hh0 context, int capacity, n10 onBufferOverflow) {
        this.a = context;
        this.capacity = capacity;
        this.c = onBufferOverflow;
    }

    public abstract Object b(b63 scope, bh0 completion);

    public abstract k60 d(hh0 context, int capacity, n10 onBufferOverflow);

    @Override
    public String toString() {
        StringBuilder props = new StringBuilder();
        if (a != null && a != (Object) EmptyContext.INSTANCE) {
            props.append("context=").append(a).append(", ");
        }
        if (capacity != -3) {
            props.append("capacity=").append(capacity).append(", ");
        }
        if (c != n10.SUSPEND) {
            props.append("onBufferOverflow=").append(c).append(", ");
        }
        int end = Math.max(0, props.length() - 2);
        return getClass().getSimpleName() + "[" + props.substring(0, end) + "]";
    }
}
