package unnamed;

/**
 * Loads the measurement flags once per process: a system property named after a flag overrides
 * its default.
 */
public final class FlagLoader {
    private static boolean loaded;

    private FlagLoader() {
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        apply(FlagDefinitions.DEEP_LINK_PARAMS);
        apply(Flags.LEGACY_INITIALIZE_LOGGING);
        apply(Flags.SDK_INIT_LOGGING);
        apply(Flags.SDK_INIT_LOGGING_ALLOWED);
    }

    private static void apply(FlagValue flag) {
        String override = System.getProperty(flag.name);
        if (override != null) {
            flag.value = Boolean.valueOf(override);
        }
    }
}
