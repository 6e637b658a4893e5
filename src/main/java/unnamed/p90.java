package unnamed;

/**
 * A parameter of a log message format (obfuscated name): its options (c) and argument index.
 */
public abstract class p90 {
    public final Object c;
    public final int index;

    protected p90(Object options, int index) {
        this.c = options;
        this.index = index;
    }

    /** Hands the argument value to the visitor. */
    public abstract void A(x11 visitor, Object value);
}
