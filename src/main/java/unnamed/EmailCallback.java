package unnamed;

/**
 * Receives an e-mail address entered by the user, and whether it was saved.
 */
public interface EmailCallback {
    void onEmail(String email, boolean saved);
}
