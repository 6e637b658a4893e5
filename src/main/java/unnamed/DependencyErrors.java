package unnamed;

/**
 * Fails a lookup of a dependency the component did not declare.
 */
public final class DependencyErrors {
    private DependencyErrors() {
    }

    public static void report(String prefix, Object dependency, String suffix) {
        throw new IllegalArgumentException(prefix + dependency + suffix);
    }
}
