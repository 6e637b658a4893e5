/*
 * Holds three measurement flag values, each false by default until FlagLoader.load replaces it
 * from a system property of the same name.
 */
package unnamed;

/**
 * The measurement flags read when the measurement service starts.
 */
public final class Flags {
    public static final FlagValue LEGACY_INITIALIZE_LOGGING = new FlagValue(null, "measurement.legacy_initialize_logging", Boolean.FALSE);
    public static final FlagValue SDK_INIT_LOGGING = new FlagValue(null, "measurement.sdk_init_logging", Boolean.FALSE);
    public static final FlagValue SDK_INIT_LOGGING_ALLOWED = new FlagValue(null, "measurement.sdk_init_logging_allowed", Boolean.FALSE);

    /**
     * The private constructor keeps this a holder of constants only.
     */
    private Flags() {
    }
}
