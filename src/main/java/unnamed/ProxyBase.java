package unnamed;

/**
 * Builder of the messages of its target's type.
 */
public abstract class ProxyBase extends BuilderBase {
    public ProxyBase(ProtocolMessage target) {
        super(target);
    }
}
