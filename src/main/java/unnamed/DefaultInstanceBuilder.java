package unnamed;

/**
 * Builder of lite message instances.
 */
public final class DefaultInstanceBuilder extends BuilderBase {
    public DefaultInstanceBuilder(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
