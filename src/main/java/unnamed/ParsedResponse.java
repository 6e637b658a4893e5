package unnamed;

/**
 * The parsed result of a request: either a value with its cache entry or an error.
 */
public final class ParsedResponse {
    public final Object result;
    public final ResponseData cacheEntry;
    public final RequestError error;

    public ParsedResponse(Object result, ResponseData cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public ParsedResponse(RequestError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public final boolean isSuccess() {
        return this.error == null;
    }
}
