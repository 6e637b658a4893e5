package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.oauth.DbxCredential;
import com.dropbox.core.stone.StoneSerializer;

/**
 * A Dropbox API client's RPC transport: hands on to the served client's raw RPC call; a route's
 * own error comes back as RouteCallException.
 */
public class HttpTransport extends com.dropbox.core.v2.DbxClientV2 {
    public HttpTransport(DbxRequestConfig config, DbxCredential credential) {
        super(config, credential);
    }

    /** Calls the route on the host with the argument, (de)serialized by the given serializers. */
    public Object call(String host, String route, Object arg, Object argSerializer, Object resultSerializer,
            Object errorSerializer) throws RouteCallException, DbxException {
        try {
            return _client.rpcStyle(host, route, arg, false, (StoneSerializer) argSerializer,
                    (StoneSerializer) resultSerializer, (StoneSerializer) errorSerializer);
        } catch (DbxWrappedException e) {
            throw new RouteCallException(e);
        }
    }
}
