package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.WeakHashMap;

/**
 * One HSDP deep-link session: the activity it runs in, whether the overlay service (HPOA) is
 * supported, the sessions active per activity and the target to open once it is dismissed.
 */
public final class HsdpSession {
    public final Object context;
    public final boolean isHpoaSupported;
    public final Sessions activeSessions;
    public Intent pendingTarget;
    public boolean finished;

    public HsdpSession(Object context, boolean isHpoaSupported, Sessions activeSessions) {
        this.context = context;
        this.isHpoaSupported = isHpoaSupported;
        this.activeSessions = activeSessions;
    }

    public static boolean isFinished(HsdpSession session) {
        return session == null || session.finished;
    }

    /** The sessions that are showing, one per activity. */
    public static final class Sessions {
        public final WeakHashMap<Activity, HsdpSession> byActivity = new WeakHashMap<>();

        public synchronized void addSession(Activity activity, HsdpSession session) {
            byActivity.put(activity, session);
        }

        public synchronized void removeSession(Activity activity) {
            HsdpSession session = byActivity.remove(activity);
            if (session != null) {
                session.finished = true;
            }
        }
    }
}
