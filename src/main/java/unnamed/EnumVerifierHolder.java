package unnamed;

/**
 * Verifier of an enum field's values, named in a message info.
 */
public final class EnumVerifierHolder {
    public static final FieldVerifier l = number -> number >= 0;

    private EnumVerifierHolder() {
    }
}
