package unnamed;

/**
 * The empty companion value handed with a cached response when there is nothing else to tell.
 */
public final class EmptyBase {
    public static final EmptyBase INSTANCE = new EmptyBase();

    private EmptyBase() {
    }
}
