package unnamed;

/**
 * Extensions known while parsing a key format; the shared one knows none.
 */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
}
