package unnamed;

/**
 * Base of lite messages answering dispatch; createFor gives a type's default.
 */
public abstract class ProxyTarget extends ProtoMessageBase {
    public static ProtoMessageBase createFor(Class type) {
        return defaultInstanceOf(type);
    }
}
