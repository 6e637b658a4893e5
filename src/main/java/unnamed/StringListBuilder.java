/*
 * Builds from a default message instance, which it passes unchanged to BuilderBase.
 */
package unnamed;

/**
 * Builder of StringListMessage instances.
 */
public final class StringListBuilder extends BuilderBase {
    public StringListBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
