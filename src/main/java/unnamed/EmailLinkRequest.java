package unnamed;

/**
 * The body of an e-mail link sign-in: the e-mail and the code from the link.
 */
public final class EmailLinkRequest {
    public final String email;
    public final String oobCode;

    public EmailLinkRequest(String email, String oobCode) {
        this.email = email;
        this.oobCode = oobCode;
    }
}
