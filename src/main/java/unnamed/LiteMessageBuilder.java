package unnamed;

/**
 * Builder of lite message instances.
 */
public final class LiteMessageBuilder extends BuilderBase {
    public LiteMessageBuilder(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
