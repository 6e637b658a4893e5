package unnamed;

/**
 * Receives the outcome of the Google account check (SuspendTask case 12): (true, e-mail) with an
 * account, (false, message or null) without one.
 */
public interface CredentialResultCallback {
    void invoke(Boolean loggedIn, String email);
}
