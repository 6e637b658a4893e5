package unnamed;

/**
 * Builder of StringListMessage instances.
 */
public final class StringListBuilder extends BuilderBase {
    public StringListBuilder(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
