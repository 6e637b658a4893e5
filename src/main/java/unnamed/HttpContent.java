package unnamed;

/**
 * The metadata part of an upload: the model sent as JSON.
 */
public final class HttpContent {
    public final Object data;

    public HttpContent(Object data) {
        this.data = data;
    }
}
