package unnamed;

/**
 * Builder of lite message instances.
 */
public final class ProtoMessageLite3Builder extends BuilderBase {
    public ProtoMessageLite3Builder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
