package unnamed;

/**
 * GET of a file (a server backup's public link); the listener gets the raw answer.
 */
public final class DownloadRequest extends ServerRequest {
    public final ResponseParser listener;

    public DownloadRequest(String url, ResponseParser listener, ResponseListener errorListener) {
        super(0, url, errorListener);
        this.listener = listener;
        this.cacheable = false;
    }

    @Override
    public ParsedResponse parseNetworkResponse(ResponseBody response) {
        return new ParsedResponse(response, ResponseHeaders.parse(response));
    }

    @Override
    public void deliverResponse(Object response) {
        listener.onResponse(response);
    }
}
