package unnamed;

/**
 * Builder of KeyFormat instances.
 */
public final class KeyFormatBuilder extends BuilderBase {

    public KeyFormatBuilder(KeyFormat defaultInstance) {
        super(defaultInstance);
    }
}
