/*
 * Adds nothing to BuilderBase; the default instance goes straight to it.
 */
package unnamed;

/**
 * Builder of VersionedConfig instances.
 */
public final class VersionedConfigBuilder extends BuilderBase {
    public VersionedConfigBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
