package unnamed;

/** Told the outcome of a lookup by e-mail address: a licence, a user, a migration answer. */
public interface EmailProvider {
    void onLicenseChecked(String result, boolean found);

    void onUserFound(String email, boolean found);

    void requestMigration(int userId, int subscriptionId, String message, boolean requestSucceeded, boolean accountExists);
}
