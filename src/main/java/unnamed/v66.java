package unnamed;

/**
 * Verifier of an enum field's values, named in a message info.
 */
public final class v66 {
    public static final FieldVerifier b = number -> number >= 0;

    private v66() {
    }
}
