/*
 * Holds a session's config, encoder, origin and code, and returns them through the getters that
 * AbstractSourceHolder defines. The encoder has no getter in this class.
 */
package unnamed;

public final class ApiSession extends AbstractSourceHolder {
    public final SessionConfig config;
    public final Integer code;
    public final Value encoder;
    public final Origin origin;

    public ApiSession(SessionConfig config, Value encoder, Origin origin, Integer code) {
        this.config = config;
        this.encoder = encoder;
        this.origin = origin;
        this.code = code;
    }

    @Override
    public final KeyFormat2 getConfig() {
        return config;
    }

    /**
     * Returns the same config object as getConfig, so SessionConfig acts as both the KeyFormat2
     * and the Source.
     */
    @Override
    public final Source getSource() {
        return config;
    }

    @Override
    public final Integer getCode() {
        return code;
    }

    @Override
    public final Origin getOrigin() {
        return origin;
    }

}
