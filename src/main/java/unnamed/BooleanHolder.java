package unnamed;

/**
 * A mutable boolean that lambdas share, starting true when made with a non-zero value.
 */
public final class BooleanHolder extends SharedReference {
    public boolean value;

    public BooleanHolder(int initial) {
        this.value = initial != 0;
    }
}
