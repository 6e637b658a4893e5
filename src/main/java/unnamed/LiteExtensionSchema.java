package unnamed;

/**
 * Extension handling of lite messages.
 */
public final class LiteExtensionSchema implements ExtensionHandler {
    public static final LiteExtensionSchema INSTANCE = new LiteExtensionSchema();

    private LiteExtensionSchema() {
    }
}
