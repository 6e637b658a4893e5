package unnamed;

/**
 * Builder of record message instances.
 */
public final class h56 extends BuilderBase {
    public h56(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
