package unnamed;

/** The consent request parameters built by the builder a. */
public final class ConsentRequestParams {
    public final zb a;

    public ConsentRequestParams(zb builder) {
        this.a = builder;
    }
}
