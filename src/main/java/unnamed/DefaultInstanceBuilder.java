package unnamed;

/**
 * Builder of lite message instances.
 */
public final class DefaultInstanceBuilder extends BuilderBase {
    public DefaultInstanceBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
