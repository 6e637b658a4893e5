package unnamed;

/**
 * A value that may be absent (as Guava's Optional): PresentOptional or AbsentOptional.
 */
public abstract class AbstractOptional {
    public abstract boolean isPresent();

    /** The value; only for a present optional. */
    public abstract Object get();
}
