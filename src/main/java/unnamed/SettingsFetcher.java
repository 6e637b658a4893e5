package unnamed;

/**
 * A POST whose body size is given as unknown: fetch sends it once.
 */
public final class SettingsFetcher extends StreamRequest {
    public SettingsFetcher(String url, RequestHeaders headers, UploadBody body, ContentTypeHolder contentType,
            ResponseCallback callback) {
        super(url, "POST", headers, body, contentType, callback);
    }

    public Logger3 fetch() throws Exception {
        return send();
    }
}
