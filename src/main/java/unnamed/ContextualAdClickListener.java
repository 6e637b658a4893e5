/*
 * Handles a tap on a dialog's confirm button by using the ad held in adHolder. All state lives in
 * shared mutable holders handed in by the creator, so this listener and the callbacks it builds
 * see the same flags. When no ad is loaded yet, the tap is passed to RewardedAccess.showProgress
 * with every holder. Otherwise the ad is consumed, the dialog closes, a UiThreadCallback and a
 * ClickCallback are attached, and the request object then receives the activity.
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

import java.util.Set;

public final class ContextualAdClickListener implements View.OnClickListener {
    /**
     * Either owner flag, once set, makes later taps return at once; this listener sets ownerFlagB
     * itself when it consumes an ad.
     */
    public final MutableFlag ownerFlagA;
    public final MutableFlag ownerFlagB;
    public final Dialog dialog;
    /**
     * Holds the loaded ad or null; it is cleared on use, so this listener cannot use the same ad
     * twice.
     */
    public final MutableHolder adHolder;
    public final AnalyticsEvent adLoader;
    public final Button confirmButton;
    public final RewardedAccess clickHandlerContext;
    public final MutableFlag clickListener;
    public final MutableCounter adState;
    public final View rootView;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final MutableHolder clickedFlag;
    public final Handler mainHandler;
    public final MutableHolder reportedFlag;
    public final ColorStateList colorStates;
    public final String adUnitId;
    public final MutableFlag eventListener;
    public final SessionSource adConfig;
    public final DialogDismissAction adEventSink;
    /**
     * timeoutFlag goes to both callbacks built in onClick, and timeoutTask only to
     * UiThreadCallback.
     */
    public final MutableFlag timeoutFlag;
    public final Runnable timeoutTask;
    public final Supplier2 resultCallback;

    public ContextualAdClickListener(MutableFlag ownerFlagA, MutableFlag ownerFlagB, Dialog dialog, MutableHolder adHolder, AnalyticsEvent adLoader, Button confirmButton, RewardedAccess clickHandlerContext, MutableFlag clickListener, MutableCounter adState, View rootView, ProgressBar progressBar, TextView messageView, MutableHolder clickedFlag, Handler mainHandler, MutableHolder reportedFlag, ColorStateList colorStates, String adUnitId, MutableFlag eventListener, SessionSource adConfig, DialogDismissAction adEventSink, MutableFlag timeoutFlag, Runnable timeoutTask, Supplier2 resultCallback) {
        this.ownerFlagA = ownerFlagA;
        this.ownerFlagB = ownerFlagB;
        this.dialog = dialog;
        this.adHolder = adHolder;
        this.adLoader = adLoader;
        this.confirmButton = confirmButton;
        this.clickHandlerContext = clickHandlerContext;
        this.clickListener = clickListener;
        this.adState = adState;
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.clickedFlag = clickedFlag;
        this.mainHandler = mainHandler;
        this.reportedFlag = reportedFlag;
        this.colorStates = colorStates;
        this.adUnitId = adUnitId;
        this.eventListener = eventListener;
        this.adConfig = adConfig;
        this.adEventSink = adEventSink;
        this.timeoutFlag = timeoutFlag;
        this.timeoutTask = timeoutTask;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals; this behaves the same as reading them directly.
        MutableFlag ownerFlagA = this.ownerFlagA;
        MutableFlag ownerFlagB = this.ownerFlagB;
        Dialog dialog = this.dialog;
        MutableHolder adHolder = this.adHolder;
        AnalyticsEvent adLoader = this.adLoader;
        Button confirmButton = this.confirmButton;
        RewardedAccess clickHandlerContext = this.clickHandlerContext;
        MutableFlag clickListener = this.clickListener;
        MutableCounter adState = this.adState;
        View rootView = this.rootView;
        ProgressBar progressBar = this.progressBar;
        TextView messageView = this.messageView;
        MutableHolder clickedFlag = this.clickedFlag;
        Handler mainHandler = this.mainHandler;
        MutableHolder reportedFlag = this.reportedFlag;
        ColorStateList colorStates = this.colorStates;
        String adUnitId = this.adUnitId;
        MutableFlag eventListener = this.eventListener;
        SessionSource adConfig = this.adConfig;
        DialogDismissAction adEventSink = this.adEventSink;
        MutableFlag timeoutFlag = this.timeoutFlag;
        Runnable timeoutTask = this.timeoutTask;
        Supplier2 resultCallback = this.resultCallback;

        // Ignored when either owner flag is set or the dialog is no longer showing, e.g. a second
        // quick tap after the dismiss.
        if (ownerFlagA.value || ownerFlagB.value || !dialog.isShowing())
            return;

        ads_mobile_sdk.xb3 loadedAd = (ads_mobile_sdk.xb3) adHolder.value;

        // With no ad yet, nothing is consumed or logged and every holder is passed on.
        if (loadedAd == null) {
            RewardedAccess.showProgress(ownerFlagA, clickListener, dialog, adState, adHolder, rootView, progressBar, messageView,
                    confirmButton, clickedFlag, mainHandler, reportedFlag, clickHandlerContext, colorStates, adUnitId);
            return;
        }

        Set sharedKeys = AnalyticsEvent.sharedKeys;
        // Logged only when an ad is present, before any state changes.
        adLoader.logEvent("contextual_ad_click", "", null, false, false);

        // The holder is cleared and ownerFlagB set before the dismiss, so a repeated tap now
        // returns at the first check.
        adHolder.value = null;
        ownerFlagB.value = true;

        confirmButton.setEnabled(false);
        dialog.dismiss();

        // Shares ownerFlagA, eventListener and the timeout state with this listener.
        UiThreadCallback callback = new UiThreadCallback(clickHandlerContext, adConfig, eventListener,
                ownerFlagA, timeoutFlag, adEventSink, timeoutTask);

        loadedAd.c.setValue(loadedAd, ads_mobile_sdk.xb3.e[0], callback);

        Activity activity = (Activity) clickHandlerContext.activity;

        ClickCallback clickCallback = new ClickCallback(clickHandlerContext, timeoutFlag, eventListener, resultCallback, 6);

        ads_mobile_sdk.vq1 adRequest = loadedAd.b;

        ads_mobile_sdk.io0 monitor = adRequest.j();
        // The write is made under the monitor's lock, so threads that read it under the same lock
        // see the new callback.
        synchronized (monitor) {
            monitor.o = clickCallback;
        }

        // Called last, once both callbacks are in place.
        adRequest.a(activity);
    }
}
