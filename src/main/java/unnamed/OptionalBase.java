package unnamed;

/**
 * A value that may be absent (as Guava's Optional); orNull gives null for an absent one.
 */
public abstract class OptionalBase {
    public abstract boolean isPresent();

    public abstract Object get();

    public abstract Object orNull();

    /** The value, as get. */
    public final Object getValue() {
        return get();
    }
}
