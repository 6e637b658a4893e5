package unnamed;

/**
 * Builder of VersionedConfig instances.
 */
public final class VersionedConfigBuilder extends BuilderBase {
    public VersionedConfigBuilder(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
