/*
 * Holds the one shared default instance of the map-entry template and registers it when the class
 * initializes, so lookups by class find it.
 */
package unnamed;

/**
 * Template message that map entries default to.
 */
public final class ProtoTemplate extends ProtoMessageBase {
    private static final ProtoTemplate DEFAULT_INSTANCE = new ProtoTemplate();

    static {
        registerDefaultInstance(ProtoTemplate.class, DEFAULT_INSTANCE);
    }

    public static ProtoTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
