package unnamed;

/**
 * Builder of record message instances.
 */
public final class ProtoRecordBuilder extends BuilderBase {
    public ProtoRecordBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
