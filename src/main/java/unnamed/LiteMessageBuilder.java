package unnamed;

/**
 * Builder of lite message instances.
 */
public final class LiteMessageBuilder extends BuilderBase {
    public LiteMessageBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
