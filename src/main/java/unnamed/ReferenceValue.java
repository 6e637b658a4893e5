package unnamed;

/**
 * The value a reference currently holds.
 */
public final class ReferenceValue {
    public final Object value;

    public ReferenceValue(Object value) {
        this.value = value;
    }
}
