/*
 * Keeps one shared empty MetadataInfo, registered under its class during static initialization and
 * handed out by getDefaultInstance.
 */
package unnamed;

/**
 * Metadata sub-message of a lite message.
 */
public final class MetadataInfo extends ProtoMessageBase {
    private static final MetadataInfo DEFAULT_INSTANCE = new MetadataInfo();

    static {
        registerDefaultInstance(MetadataInfo.class, DEFAULT_INSTANCE);
    }

    public static MetadataInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
