package unnamed;

/** The status code a service call answered with; 0 is success. */
public final class StatusResult {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }
}
