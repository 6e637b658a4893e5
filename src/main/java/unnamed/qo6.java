package unnamed;

/**
 * Builder of composite message instances.
 */
public final class qo6 extends BuilderBase {
    public qo6(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
