package unnamed;

/**
 * Builder of composite message instances.
 */
public final class CompositeMessageBuilder extends BuilderBase {
    public CompositeMessageBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
