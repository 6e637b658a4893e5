package unnamed;

/**
 * A parameter of a log message format (obfuscated name): its options (c) and argument index.
 */
public abstract class LogFormatParameter {
    public final Object c;
    public final int index;

    protected LogFormatParameter(Object options, int index) {
        this.c = options;
        this.index = index;
    }

    /** Hands the argument value to the visitor. */
    public abstract void A(ParameterVisitor visitor, Object value);
}
