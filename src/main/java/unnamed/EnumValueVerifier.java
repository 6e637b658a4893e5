package unnamed;

/**
 * Verifier of an enum field's values, named in a message info.
 */
public final class EnumValueVerifier {
    public static final FieldVerifier F = number -> number >= 0;

    private EnumValueVerifier() {
    }
}
