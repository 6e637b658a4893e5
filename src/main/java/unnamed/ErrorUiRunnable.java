/*
 * Run on the main thread, it marks the session callback as no longer forwarding. It then opens the
 * URL in a VIEW intent carrying the extras and tag, and tells the optional listener whether the
 * link was shown or failed.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

/**
 * Hands a failed HSDP deep link over to the fallback on the main thread: stops forwarding the
 * session's callbacks and opens the link as a plain view intent, telling the fallback listener
 * whether it was shown.
 */
public final class ErrorUiRunnable implements Runnable {
    public final HsdpDeepLinkCallback callback;
    public final Activity activity;
    public final String url;
    public final String tag;
    public final DeepLinkListener fallbackListener;
    public final Map extras;

    public ErrorUiRunnable(HsdpDeepLinkCallback callback, Activity activity, String url, String tag, DeepLinkListener fallbackListener, Map extras) {
        this.callback = callback;
        this.activity = activity;
        this.url = url;
        this.tag = tag;
        this.fallbackListener = fallbackListener;
        this.extras = extras;
    }

    /**
     * Same as the other constructor, but taking the listener before the activity.
     */
    public ErrorUiRunnable(HsdpDeepLinkCallback callback, DeepLinkListener fallbackListener, Activity activity, String url, String tag, Map extras) {
        this(callback, activity, url, tag, fallbackListener, extras);
    }

    @Override
    public void run() {
        // Set first, so the session stops forwarding even if the launch below fails.
        callback.isForwardingStopped = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            for (Object key : extras.keySet()) {
                // Keys and values become strings through String.valueOf, so a null value is sent
                // as "null".
                intent.putExtra(String.valueOf(key), String.valueOf(extras.get(key)));
            }
        }
        if (tag != null) {
            // Added after the extras, so it overrides any extras entry named "tag".
            intent.putExtra("tag", tag);
        }
        // Only a missing handler activity is caught; any other exception from startActivity leaves
        // run.
        try {
            activity.startActivity(intent);
            if (fallbackListener != null) {
                fallbackListener.onShown(new Bundle());
            }
        } catch (ActivityNotFoundException e) {
            if (fallbackListener != null) {
                Bundle event = new Bundle();
                event.putInt("errorCode", 6);
                fallbackListener.onError(event);
            }
        }
    }
}
