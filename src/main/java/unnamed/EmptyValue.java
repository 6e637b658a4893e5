package unnamed;

/** The "no value yet" marker, distinct from null. */
public final class EmptyValue {
    @Override
    public String toString() {
        return "EMPTY";
    }
}
