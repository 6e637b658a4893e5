/*
 * Wraps a DeepLinkListener and decides, for each callback, whether to pass it on. The public
 * callbacks switch on mode, and in mode 1 they also post ActivityLifecycleRunnables to the
 * activity's UI thread. The handle and forward methods do the actual forwarding and drop events
 * once isForwardingStopped is true. handleShown sets hasBeenShown, and handleDismissed needs that
 * flag before it forwards anything. Error and dismissal handling also remove the session's
 * activity from activeSessions while the session is unfinished.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/**
 * Forwards deep link callbacks to a delegate listener unless forwarding has been stopped. On some
 * errors the request is handed over to a fallback listener.
 */
public final class HsdpDeepLinkCallback implements DeepLinkListener {
    /**
     * On errors it is passed to an ErrorUiRunnable run on the activity's UI thread; mode 0 does
     * this only when it is non-null.
     */
    public DeepLinkListener fallbackListener;

    public final DeepLinkListener delegate;
    /**
     * The handle methods check and update this session, while the public callbacks check
     * serviceSession; both seven-argument constructors point serviceSession at this same object.
     */
    public final HsdpSession session;
    public Map extras;
    public HsdpSession serviceSession;
    public String tag;
    public String url;

    public Activity activity;

    /**
     * Set to 0 or 1 by whichever seven-argument constructor ran; the two-argument constructor
     * leaves it at 0.
     */
    public int mode;

    public boolean hasBeenShown;
    /**
     * Once true, every forward and handle method drops its event without calling the delegate.
     */
    public boolean isForwardingStopped;

    /**
     * Creates an HsdpDeepLinkCallback that may hand errors over to a fallback listener.
     *
     * @param session The underlying HSDP session.
     * @param delegate The listener callbacks are forwarded to.
     * @param fallbackListener The listener handed over to on errors.
     * @param activity The activity requesting hsdp.
     */
    public HsdpDeepLinkCallback(
            HsdpSession session,
            DeepLinkListener delegate,
            DeepLinkListener fallbackListener,
            Activity activity,
            String url,
            String tag,
            Map extras) {
        this(session, delegate);

        this.mode = 0;

        this.fallbackListener = fallbackListener;
        this.activity = activity;
        this.url = url;
        this.tag = tag;
        this.extras = extras;

        this.serviceSession = session;
    }

    /**
     * Creates an HsdpDeepLinkCallback.
     *
     * @param session The underlying HSDP session.
     * @param delegate The listener callbacks are forwarded to.
     */
    public HsdpDeepLinkCallback(HsdpSession session, DeepLinkListener delegate) {
        this.session = session;
        this.hasBeenShown = false;
        this.isForwardingStopped = false;

        this.delegate = delegate;
    }

    /**
     * Takes the activity before the fallback listener, which is the only thing that tells its
     * signature apart from the mode 0 constructor with the same parameter types.
     */
    public HsdpDeepLinkCallback(
            HsdpSession session,
            DeepLinkListener delegate,
            Activity activity,
            DeepLinkListener fallbackListener,
            String url,
            String tag,
            Map extras) {
        this(session, delegate);
        this.mode = 1;

        this.activity = activity;
        this.fallbackListener = fallbackListener;
        this.url = url;
        this.tag = tag;
        this.extras = extras;

        this.serviceSession = session;
    }

    @Override
    public void onDeepLinkStarted() {
        // Both branches throw the same exception, so starting the deep link activity is rejected
        // in every mode.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("HSDP Activity should not be started in service based HSDP.");
            default:
                throw new UnsupportedOperationException("HSDP Activity should not be started in service based HSDP.");
        }
    }

    @Override
    public void onAffordanceStarted() {
        switch (mode) {
            case 0:
                // Affordance events reach the delegate only when the service session supports
                // them; otherwise an error is reported and the delegate is not called.
                if (serviceSession.isHpoaSupported) {
                    forwardAffordanceStarted();
                } else {
                    ErrorReporter2.reportError("HPOA service should not be called in service based HSDP.");
                }
                break;
            default:
                if (serviceSession.isHpoaSupported) {
                    forwardAffordanceStarted();
                } else {
                    ErrorReporter2.reportError("HPOA service should not be called in service based HSDP.");
                }
                break;
        }
    }

    @Override
    public void onAffordanceEnded() {
        switch (mode) {
            case 0:
                if (serviceSession.isHpoaSupported) {
                    forwardAffordanceEnded();
                } else {
                    ErrorReporter2.reportError("HPOA service should not be called in service based HSDP.");
                }
                break;
            default:
                if (serviceSession.isHpoaSupported) {
                    forwardAffordanceEnded();
                } else {
                    ErrorReporter2.reportError("HPOA service should not be called in service based HSDP.");
                }
                break;
        }
    }

    @Override
    public void onError(Bundle event) {
        switch (mode) {
            case 0:
                if (!HsdpSession.isFinished(serviceSession)) {
                    // A missing errorCode reads as 6, so only an explicit code 8 takes this
                    // branch, and in mode 0 that branch skips the fallback.
                    if (event.getInt("errorCode", 6) == 8) {
                        handleError(event);
                    } else {
                        // runOnUiThread runs the fallback at once when already on the UI thread
                        // and queues it otherwise, so whether it comes before or after
                        // handleError's delegate call depends on the calling thread.
                        if (fallbackListener != null) {
                            activity.runOnUiThread(new ErrorUiRunnable(this, activity, url, tag, fallbackListener, extras));
                        }

                        handleError(event);
                    }
                }
                break;
            default:
                if (!HsdpSession.isFinished(serviceSession)) {
                    if (event.getInt("errorCode", 6) == 8) {
                        // On code 8, mode 1 posts lifecycle runnable 1 instead of the fallback;
                        // for other codes it posts the fallback without the null check that mode 0
                        // applies.
                        activity.runOnUiThread(new ActivityLifecycleRunnable(this, 1));

                        handleError(event);
                    } else {
                        // Uses the ErrorUiRunnable constructor that takes the listener second,
                        // unlike the mode 0 call.
                        activity.runOnUiThread(new ErrorUiRunnable(this, fallbackListener, activity, url, tag, extras));

                        handleError(event);
                    }
                }
                break;
        }
    }

    @Override
    public void onDismissed(Bundle reserved) {
        // Any mode other than 1 forwards directly, without the finished check. Mode 1 first
        // requires an unfinished service session and posts lifecycle runnable 0.
        switch (mode) {
            default:
                handleDismissed(reserved);
                break;
            case 1:
                if (!HsdpSession.isFinished(serviceSession)) {
                    activity.runOnUiThread(new ActivityLifecycleRunnable(this, 0));

                    handleDismissed(reserved);
                }
                break;
        }
    }

    @Override
    public void onShown(Bundle reserved) {
        switch (mode) {
            default:
                handleShown(reserved);
                break;
            case 1:
                // Unlike onDismissed, mode 1 posts lifecycle runnable 2 here without checking
                // whether the session is finished.
                activity.runOnUiThread(new ActivityLifecycleRunnable(this, 2));

                handleShown(reserved);
                break;
        }
    }

    public final void forwardAffordanceStarted() {
        if (!isForwardingStopped) {
            if (delegate != null) {
                delegate.onAffordanceStarted();
            }
        }
    }

    public final void forwardAffordanceEnded() {
        // Level 4 is Log.INFO; the flag is logged before the stop check, so dropped callbacks
        // still show up in the log.
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            Log.i("HsdpDeepLinkServiceImpl", "onAffordanceEnded: isForwardingStopped=" + isForwardingStopped);
        }

        if (!isForwardingStopped) {
            if (delegate != null) {
                delegate.onAffordanceEnded();
            }
        }
    }

    public final void handleError(Bundle event) {
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            Log.i("HsdpDeepLinkServiceImpl", "onError: isForwardingStopped=" + isForwardingStopped + ", event=" + event);
        }

        if (!isForwardingStopped) {
            if (!HsdpSession.isFinished(session)) {
                // Removes the session's context from activeSessions before telling the delegate;
                // the context is cast to Activity, so it must be one.
                if (session.activeSessions != null) {
                    Log.i("HsdpDeepLinkServiceImpl", "Removing session from activeSessions onError");

                    session.activeSessions.removeSession((Activity) session.context);
                }

                if (delegate != null) {
                    delegate.onError(event);
                }
            }
        }
    }

    public final void handleDismissed(Bundle reason) {
        if (Log.isLoggable("HsdpDeepLinkServiceImpl", 4)) {
            Log.i(
                    "HsdpDeepLinkServiceImpl",
                    "onDismissed: isForwardingStopped="
                            + isForwardingStopped
                            + ", hasBeenShown="
                            + hasBeenShown
                            + ", isHpoaSupported="
                            + session.isHpoaSupported);
        }

        if (!isForwardingStopped) {
            // A dismissal that arrives before any onShown is dropped even while forwarding is on.
            if (!hasBeenShown) {
                Log.i("HsdpDeepLinkServiceImpl", "Ignoring onDismissed callback received before onShown (likely late callback from previous session).");
            } else {
                if (!HsdpSession.isFinished(session)) {
                    if (session.activeSessions != null) {
                        Log.i("HsdpDeepLinkServiceImpl", "Removing session from activeSessions onDismissed");

                        session.activeSessions.removeSession((Activity) session.context);
                    }

                    if (delegate != null) {
                        delegate.onDismissed(reason);
                    }

                    // After forwarding the dismissal, any pending target is passed to an
                    // ActivityUiRunnable on the session activity's UI thread, but only when the
                    // session supports it.
                    if (session.isHpoaSupported && session.pendingTarget != null) {
                        Activity sessionActivity = (Activity) session.context;
                        sessionActivity.runOnUiThread(new ActivityUiRunnable(7, this, session.pendingTarget, sessionActivity));
                    }
                }
            }
        }
    }

    public final void handleShown(Bundle reserved) {
        if (!isForwardingStopped) {
            hasBeenShown = true;

            if (delegate != null) {
                delegate.onShown(reserved);
            }
        }
    }
}
