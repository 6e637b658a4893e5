package unnamed;

/**
 * Builder of lite message instances.
 */
public final class v46 extends BuilderBase {
    public v46(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
