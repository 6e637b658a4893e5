package unnamed;

/** A credential failure of a given type: 0 cancelled, 2 interrupted, 4 unknown. */
public final class TypedCredentialException extends CredentialFailure {
    public final int type;

    public TypedCredentialException(int type, String message) {
        super(message);
        this.type = type;
    }
}
