package unnamed;

/**
 * Records that the modules have been registered; registration happens once per process.
 */
public final class ModuleRegistry {
    private static boolean registered;

    private ModuleRegistry() {
    }

    public static synchronized boolean ensureRegistered() {
        boolean first = !registered;
        registered = true;
        return first;
    }
}
