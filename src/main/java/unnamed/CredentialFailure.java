package unnamed;

/** A credential request that failed, with its type. */
public class CredentialFailure extends Exception {
    public CredentialFailure(String message) {
        super(message);
    }
}
