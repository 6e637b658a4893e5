package unnamed;

/** No credential was available for the request. */
public final class MissingCredentialError extends CredentialFailure {
    public MissingCredentialError(String message) {
        super(message);
    }
}
