package unnamed;

/**
 * Hash codes built field by field.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the value's hash (0 for null) to the running hash and moves it on by 31. */
    public static int combine(int hash, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }
}
