package unnamed;

/**
 * Obtains an access token for a request and scope, telling callback when it has one.
 */
public interface TokenService {
    Object requestToken(ImportHolder request, String tag, String scope, TokenCallback callback) throws TokenRequestException;
}
