package unnamed;

/**
 * Told how a Google sign-in ended: the e-mail (or the error message) and whether it succeeded.
 */
public interface SignInListener {
    void onResult(String message, boolean success);
}
