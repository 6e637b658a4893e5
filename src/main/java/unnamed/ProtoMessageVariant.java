/*
 * Field-less message whose shared default instance is registered when the class loads, so
 * class-based lookups and getDefaultInstance return the same object.
 */
package unnamed;

/**
 * Variant message of a oneof field.
 */
public final class ProtoMessageVariant extends ProtoMessageBase {
    private static final ProtoMessageVariant DEFAULT_INSTANCE = new ProtoMessageVariant();

    static {
        registerDefaultInstance(ProtoMessageVariant.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageVariant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
