package unnamed;

import android.app.Activity;

/**
 * Keeps an activity-based HSDP session's registration in step with the overlay, on the main
 * thread: kind 2 (shown) registers the session for its activity, kinds 0 (dismissed) and 1 (error)
 * remove it.
 */
public final class ActivityLifecycleRunnable implements Runnable {
    public final HsdpDeepLinkCallback callback;
    public final int kind;

    public ActivityLifecycleRunnable(HsdpDeepLinkCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        HsdpSession session = callback.serviceSession;
        if (session == null || session.activeSessions == null) {
            return;
        }
        Activity activity = callback.activity;
        if (kind == 2) {
            session.activeSessions.addSession(activity, session);
        } else {
            session.activeSessions.removeSession(activity);
        }
    }
}
