package unnamed;

/**
 * An id token obtained for the signed-in user.
 */
public final class AuthTokenResult {
    public final String token;

    public AuthTokenResult(String token) {
        this.token = token;
    }
}
