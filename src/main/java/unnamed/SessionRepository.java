package unnamed;

import android.util.Log;

import java.util.UUID;

/**
 * Keeps the current session in a store; a new session starts when the app comes back after more
 * than the session timeout in the background. New sessions are published and told to the
 * subscribers.
 */
public final class SessionRepository {
    /** The default session timeout: 30 minutes. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final SnapshotStore store;
    public final Generator generator = new Generator();
    public final Publisher publisher;
    public volatile SessionState currentState;

    public SessionRepository(SnapshotStore store, Publisher publisher) {
        this.store = store;
        this.publisher = publisher;
    }

    public boolean needsNewSession(SessionState state) {
        Long background = state.backgroundTime;
        return state.details == null
                || background != null && WallClock.now().millis - background > SESSION_TIMEOUT_MILLIS;
    }

    /** Tells every subscriber the session id; nothing to wait for. */
    public static Object notify(SessionRepository repository, String sessionId, SessionUpdateSource source,
            Continuation2 continuation) {
        Log.d("FirebaseSessions", "New session " + sessionId + " (" + source + ")");
        for (SubscriberEntry entry : SessionSubscribers.INSTANCE.registeredSubscribers(continuation).values()) {
            entry.subscriber.onSessionChanged(sessionId);
        }
        return Unit.INSTANCE;
    }

    /** A session's id and its index among the sessions of this installation. */
    public static final class SessionDetails {
        public final String sessionId;
        public final int index;

        public SessionDetails(String sessionId, int index) {
            this.sessionId = sessionId;
            this.index = index;
        }
    }

    /** Makes the details of the session that follows another. */
    public static final class Generator {
        public SessionDetails regenerate(SessionDetails previous) {
            String id = UUID.randomUUID().toString().replace("-", "").toLowerCase();
            return new SessionDetails(id, previous == null ? 0 : previous.index + 1);
        }
    }

    /** Publishes new sessions, in its background context. */
    public static final class Publisher {
        public final CoroutineContextElement backgroundContext;

        public Publisher(CoroutineContextElement backgroundContext) {
            this.backgroundContext = backgroundContext;
        }

        public void publish(SessionDetails details) {
            Log.d("FirebaseSessions", "Session started: " + details.sessionId + " #" + details.index);
        }
    }
}
