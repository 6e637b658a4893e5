package unnamed;

/**
 * Checks on keysets.
 */
public final class KeysetChecks {

    private KeysetChecks() {
    }

    /** True when the keyset has a primary key and it is enabled. */
    public static boolean hasValidPrimary(KeysetView keyset) {
        KeyEntry primary = keyset.getPrimary();
        return primary != null && primary.status == KeyStatus.ENABLED && keyset.entries.contains(primary);
    }
}
