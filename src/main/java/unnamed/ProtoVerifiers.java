package unnamed;

/**
 * Verifier of an enum field's values, named in a message info.
 */
public final class ProtoVerifiers {
    public static final FieldVerifier fieldVerifier = number -> number >= 0;

    private ProtoVerifiers() {
    }
}
