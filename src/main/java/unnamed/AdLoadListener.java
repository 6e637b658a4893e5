/*
 * Receives the outcome of an ad load and hands it to an AdLoadRunnable run on the UI thread of
 * host's activity, so UI work happens on that thread whichever thread delivers the callback. The
 * constructor only stores the views, holders, flags, counter, handler and retry count it is given.
 * Both callbacks forward these fields to AdLoadRunnable, so the runnable, not this class, changes
 * the UI and the shared holders. Success and failure use different AdLoadRunnable constructors
 * with different subsets of the fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class AdLoadListener extends AdLoadCallback {

    /**
     * Only its activity field is used here, cast to Activity to reach runOnUiThread; the whole
     * object is also passed on in the failure path.
     */
    public final RewardedAccess host;
    public final MutableHolder adSlot;
    public final ProgressBar progressBar;
    public final View adView;
    public final Button closeButton;
    public final MutableFlag adFormat;
    public final Dialog dialog;
    public final MutableFlag adListener;
    public final MutableCounter adOptions;
    /**
     * Passed unchanged to AdLoadRunnable in both paths; nothing here decrements or checks it.
     */
    public final int retryCount;
    public final MutableHolder adLoader;
    public final MutableHolder adUnit;
    public final Handler handler;
    public final TextView statusText;
    public final ColorStateList tintColors;

    public AdLoadListener(
            RewardedAccess host,
            MutableHolder adSlot,
            ProgressBar progressBar,
            View adView,
            Button closeButton,
            MutableFlag adFormat,
            Dialog dialog,
            MutableFlag adListener,
            MutableCounter adOptions,
            int retryCount,
            MutableHolder adLoader,
            MutableHolder adUnit,
            Handler handler,
            TextView statusText,
            ColorStateList tintColors) {
        this.host = host;
        this.adSlot = adSlot;
        this.progressBar = progressBar;
        this.adView = adView;
        this.closeButton = closeButton;
        this.adFormat = adFormat;
        this.dialog = dialog;
        this.adListener = adListener;
        this.adOptions = adOptions;
        this.retryCount = retryCount;
        this.adLoader = adLoader;
        this.adUnit = adUnit;
        this.handler = handler;
        this.statusText = statusText;
        this.tintColors = tintColors;
    }

    @Override
    public final void onAdLoaded(Object response) {
        // The response arrives as Object and is cast; any other type throws ClassCastException
        // before anything is posted.
        ads_mobile_sdk.xb3 adResponse = (ads_mobile_sdk.xb3) response;
        ((Activity) host.activity).runOnUiThread(new AdLoadRunnable(
                adSlot,
                adResponse,
                progressBar,
                adView,
                closeButton,
                adFormat,
                dialog,
                adListener,
                adOptions,
                retryCount,
                adLoader,
                adUnit,
                handler));
    }

    /**
     * Unlike the success path, this passes statusText, host, tintColors and a trailing 1 to
     * AdLoadRunnable, and omits adSlot and adView.
     */
    @Override
    public final void onAdFailedToLoad(AdError error) {
        ((Activity) host.activity).runOnUiThread(new AdLoadRunnable(
                progressBar,
                statusText,
                closeButton,
                adFormat,
                dialog,
                adListener,
                adOptions,
                retryCount,
                adLoader,
                adUnit,
                handler,
                host,
                tintColors,
                1));
    }
}
