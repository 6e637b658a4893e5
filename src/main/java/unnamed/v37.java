package unnamed;

/**
 * An HMAC key: parameters, the secret bytes (second of the pair) and the id requirement.
 */
public final class v37 extends cz5 {
    public final e47 p;
    public final iy2 q;
    public final Integer s;

    public v37(e47 parameters, gg5 secret, Integer idRequirement) {
        this.p = parameters;
        this.q = new iy2(SecretValue.INSTANCE, secret);
        this.s = idRequirement;
    }
}
