package unnamed;

/**
 * The account a sign-in or a storage service reports: its e-mail address and where it comes from.
 */
public final class AccountInfo {
    public final String email;
    public final String providerId;

    public AccountInfo(String email, String providerId) {
        this.email = email;
        this.providerId = providerId;
    }
}
