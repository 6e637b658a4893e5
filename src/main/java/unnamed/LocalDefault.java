package unnamed;

/**
 * A value shared down a composition, with a factory for its default when none is provided.
 */
public final class LocalDefault {
    public final Supplier2 defaultFactory;

    public LocalDefault(Supplier2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
