package unnamed;

/**
 * Throws when a value that must be present is null.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    public static void fail(String name) {
        throw new NullPointerException(name + " must not be null");
    }
}
