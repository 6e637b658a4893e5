package unnamed;

/**
 * Source a matcher splits text for; also the builder of an API call that carries its request
 * parameters (newBuilder, params, build).
 */
public final class CharSequenceSource {
    public RequestParams params;

    public static CharSequenceSource newBuilder() {
        return new CharSequenceSource();
    }

    /** The call, carrying the parameters set on the builder. */
    public CharSequenceSource build() {
        if (params == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
