package unnamed;

/**
 * The body of a token refresh: the refresh token to exchange.
 */
public final class TokenRequest {
    public final String grantType = "refresh_token";
    public final String refreshToken;

    public TokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
