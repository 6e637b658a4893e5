package unnamed;

/**
 * The current session: its details, when the app went to the background (null while in the
 * foreground) and the data of the app's processes.
 */
public final class SessionState {
    public final SessionRepository.SessionDetails details;
    public final Long backgroundTime;
    public final Object processData;

    public SessionState(SessionRepository.SessionDetails details, Long backgroundTime, Object processData) {
        this.details = details;
        this.backgroundTime = backgroundTime;
        this.processData = processData;
    }

    /** A copy with the given values; each bit of mask keeps the state's own value instead (1, 2, 4). */
    public static SessionState copyOf(SessionState state, SessionRepository.SessionDetails details, Long backgroundTime,
            Object processData, int mask) {
        return new SessionState((mask & 1) != 0 ? state.details : details,
                (mask & 2) != 0 ? state.backgroundTime : backgroundTime,
                (mask & 4) != 0 ? state.processData : processData);
    }
}
