package unnamed;

/** An image configuration value, as {@link rg#a()} numbers them. */
public final class rv1 {
    public final int a;

    public rv1(int config) {
        this.a = config;
    }
}
