package unnamed;

import android.os.SystemClock;

import java.util.UUID;

/**
 * Starts the app's sessions: the first one when sessions start, and a new one when the app comes
 * back after staying in the background longer than the restart timeout (30 minutes by default).
 */
public final class SessionInitiator {
    public static final long DEFAULT_TIMEOUT_MILLIS = 30L * 60 * 1000;
    public final long timeoutMillis;
    public String sessionId;
    public int sessionIndex = -1;
    private long backgroundedAt = -1;

    public SessionInitiator(SessionRestartTimeout timeout) {
        this.timeoutMillis = timeout == null ? DEFAULT_TIMEOUT_MILLIS : timeout.durationMillis;
    }

    public synchronized void startNewSession() {
        sessionId = UUID.randomUUID().toString().replace("-", "");
        sessionIndex++;
    }

    public synchronized void appBackgrounded() {
        backgroundedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void appForegrounded() {
        if (sessionId == null || backgroundedAt >= 0 && SystemClock.elapsedRealtime() - backgroundedAt > timeoutMillis) {
            startNewSession();
        }
        backgroundedAt = -1;
    }
}
