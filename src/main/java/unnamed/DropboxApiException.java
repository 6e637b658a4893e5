package unnamed;

/**
 * A failed Dropbox API call, with the kind of failure.
 */
public final class DropboxApiException extends Exception {
    public final int kind;

    public DropboxApiException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
