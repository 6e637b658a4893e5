/*
 * Fixed status values shown by their name; with no equals override, KeysetChecks compares them by
 * identity, so a new KeyStatus("ENABLED") does not count as ENABLED.
 */
package unnamed;

/**
 * The status of a key in a keyset.
 */
public final class KeyStatus {
    public static final KeyStatus ENABLED = new KeyStatus("ENABLED");
    public static final KeyStatus DISABLED = new KeyStatus("DISABLED");
    public static final KeyStatus DESTROYED = new KeyStatus("DESTROYED");

    public final String name;

    public KeyStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
