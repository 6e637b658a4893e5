package unnamed;

/**
 * Verifier of an enum field's values, named in a message info.
 */
public final class NonNegativeEnumVerifier {
    public static final FieldVerifier b = number -> number >= 0;

    private NonNegativeEnumVerifier() {
    }
}
