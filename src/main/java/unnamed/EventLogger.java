package unnamed;

import android.os.Bundle;

/**
 * Receives analytics events by name with their parameters. The measurement forms (origin,
 * timestamps, flags) default to the plain one.
 */
public interface EventLogger {
    void logEvent(String name, Bundle params);

    default void logEvent(String origin, String name, Bundle params) {
        logEvent(name, params);
    }

    default void logEvent(String name) {
        logEvent(name, new Bundle());
    }

    default void logEventWithTimestamp(String name, long timestampMillis) {
        Bundle params = new Bundle();
        params.putLong("timestamp", timestampMillis);
        logEvent(name, params);
    }

    default void logEventInternal(String origin, String name, Bundle params, boolean sendToApp,
            boolean checkName, long timestampMillis, long elapsedRealtime) {
        logEvent(origin, name, params);
    }
}
