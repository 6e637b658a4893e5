package unnamed;

/** A source of a value: getValue() reads it, compute() works it out (by default the same). */
public interface ValueSource {
    Object getValue();

    default Object compute() {
        return getValue();
    }
}
