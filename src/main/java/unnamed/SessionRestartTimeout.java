package unnamed;

/**
 * How long the app may stay in the background before a new session starts, in milliseconds.
 */
public final class SessionRestartTimeout {
    public final long durationMillis;

    public SessionRestartTimeout(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
