package unnamed;

/** A failed service call with its status code. */
public class ApiFailure extends Exception {
    public final int statusCode;

    public ApiFailure(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
