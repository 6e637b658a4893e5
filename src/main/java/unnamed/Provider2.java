package unnamed;

/**
 * Holds a value made once.
 */
public final class Provider2 {
    public final Object value;

    public Provider2(Object value) {
        this.value = value;
    }
}
