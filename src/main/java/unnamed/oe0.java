package unnamed;

/** The consent request parameters built by the builder a. */
public final class oe0 {
    public final zb a;

    public oe0(zb builder) {
        this.a = builder;
    }
}
