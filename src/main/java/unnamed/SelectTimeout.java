package unnamed;

/**
 * Select clause that is chosen once timeoutMillis have passed.
 */
public final class SelectTimeout {
    public final long timeoutMillis;

    public SelectTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
