package unnamed;

/**
 * Why an ad could not be loaded or shown.
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "LoadError(code=" + this.code + ", message=" + this.message + ")";
    }
}
