/*
 * Sends one RPC-style Dropbox route call through the transport's SDK client and sorts the SDK's
 * failures into two app exceptions.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.stone.StoneSerializer;

/**
 * The Dropbox users client: a route's own error comes back as ApiResponseException.
 */
public final class DropboxClient extends HttpTransport {
    public DropboxClient(DbxRequestConfig config, DbxCredential credential) {
        super(config, credential);
    }

    public Object request(String host, String route, Object arg, Object argSerializer, Object resultSerializer,
            Object errorSerializer) throws ApiResponseException, DropboxApiException {
        try {
            // The serializers arrive as Object and are cast here, so anything that is not a
            // StoneSerializer throws ClassCastException before any request is made.
            return _client.rpcStyle(host, route, arg, false, (StoneSerializer) argSerializer,
                    (StoneSerializer) resultSerializer, (StoneSerializer) errorSerializer);
        } catch (DbxWrappedException e) {
            // The route's own error value and the request id travel in ApiResponseException for
            // the caller to inspect.
            throw new ApiResponseException(e.getErrorValue(), e.getRequestId());
        } catch (DbxException e) {
            // Any other SDK failure, such as a network or auth error, becomes DropboxApiException
            // with kind 0 and keeps only the message.
            throw new DropboxApiException(e.getMessage(), 0);
        }
    }
}
