package unnamed;

/**
 * The response of a credential request.
 */
public final class CredentialResponseWrapper {
    public final Object response;

    public CredentialResponseWrapper(Object response) {
        this.response = response;
    }
}
