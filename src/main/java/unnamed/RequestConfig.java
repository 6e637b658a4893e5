package unnamed;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.HttpRequestor;

/**
 * The request settings of a storage client: the served DbxRequestConfig (client name, locale,
 * HTTP requestor), and for an upload the transport pair (transport and request initializer) and
 * the content type.
 */
public class RequestConfig extends DbxRequestConfig {
    public ClassHelper helper;
    public String contentType;

    public RequestConfig(String clientIdentifier, String userLocale, HttpRequestor requestor) {
        super(clientIdentifier, userLocale, requestor);
    }
}
