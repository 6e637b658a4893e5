package unnamed;

/**
 * Shrunk extension registry of the lite messages (no extensions are known).
 */
public final class EmptyExtensionRegistry implements ParseRegistry {
    public static final EmptyExtensionRegistry EMPTY = new EmptyExtensionRegistry();
}
