package unnamed;

/** A request's retry state: the current timeout in ms and how many retries were made. */
public final class RetryState {
    public int currentTimeout;
    public int currentRetryCount;

    public RetryState(int initialTimeout) {
        this.currentTimeout = initialTimeout;
    }
}
