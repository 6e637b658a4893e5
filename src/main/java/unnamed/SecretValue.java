package unnamed;

/**
 * The token that grants access to secret key material.
 */
public final class SecretValue {
    public static final SecretValue INSTANCE = new SecretValue();

    private SecretValue() {
    }
}
