package unnamed;

/**
 * An HMAC key: parameters, the secret bytes (second of the pair) and the id requirement.
 */
public final class HmacSecretKey extends AbstractKey {
    public final HmacKeyParameters p;
    public final ObjectPair q;
    public final Integer s;

    public HmacSecretKey(HmacKeyParameters parameters, SecretKeyBytes secret, Integer idRequirement) {
        this.p = parameters;
        this.q = new ObjectPair(SecretValue.INSTANCE, secret);
        this.s = idRequirement;
    }
}
