package unnamed;

/**
 * Creating a credential failed; type names the kind of failure.
 */
public final class CredentialCreateFailure extends CompletionValue {
    public final String type;

    public CredentialCreateFailure(String type, String message) {
        super(message);
        this.type = type;
    }
}
