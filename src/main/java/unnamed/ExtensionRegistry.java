package unnamed;

/**
 * Extensions known while parsing; the shared registry knows none.
 */
public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
    public static final ExtensionRegistry INSTANCE = EMPTY;
}
