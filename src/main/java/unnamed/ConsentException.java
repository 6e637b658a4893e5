package unnamed;

/** The consent information could not be obtained; code says why. */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The same failure as the error object the consent form reports. */
    public ConsentError toFormError() {
        return new ConsentError(code, getMessage());
    }
}
