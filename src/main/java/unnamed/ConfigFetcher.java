package unnamed;

import java.io.IOException;

/**
 * A request whose answer is kept: load fetches it, reload fetches it again; current is the last
 * answer.
 */
public final class ConfigFetcher extends StreamRequest {
    public final String cacheKey;
    public final boolean cacheable;
    public Logger3 current;

    public ConfigFetcher(String url, String method, RequestHeaders headers, UploadBody body, String cacheKey,
            ContentTypeHolder contentType, ResponseCallback callback, boolean cacheable) {
        super(url, method, headers, body, contentType, callback);
        this.cacheKey = cacheKey;
        this.cacheable = cacheable;
    }

    /** The kept answer, or a fresh one when there is none or refresh is set. */
    public synchronized Logger3 load(boolean refresh) throws LoadException {
        if (current == null || refresh) {
            try {
                current = send();
            } catch (IOException e) {
                throw new LoadException(6, e.getMessage(), e);
            }
        }
        return current;
    }

    public Logger3 reload(boolean refresh) throws LoadException {
        return load(true);
    }
}
