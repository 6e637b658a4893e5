package unnamed;

/**
 * Flags read once from system properties.
 */
public final class BuildFlags {
    /** With cancellation causes on, each cancelled future is made fresh instead of shared. */
    public static final boolean LAZY_CANCELLED = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    private BuildFlags() {
    }
}
