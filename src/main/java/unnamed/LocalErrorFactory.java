package unnamed;

/**
 * Fails the read of a composition local that has no value.
 */
public final class LocalErrorFactory {
    private LocalErrorFactory() {
    }

    public static void error(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
