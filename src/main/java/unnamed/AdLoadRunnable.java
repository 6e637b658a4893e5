/*
 * Posted on a Handler, run applies one rewarded ad load result to the offer dialog's views. Both
 * constructors take the dialog's shared flags, counter and holders, so every runnable of a load
 * works on the same state; generation is the counter's value when this load began. Kind 0 checks
 * that the load still counts, cancels the timeout and arms the button; kind 1 passes everything to
 * RewardedAccess.showError.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

/**
 * Shows a rewarded offer's ad load result on the main thread: the first constructor a loaded ad
 * (the button can now play it), the second (kind 1) a failure with a retry. Results of an older
 * load are dropped.
 */
public final class AdLoadRunnable implements Runnable {
    public final MutableHolder loadedAd;
    public final Object ad;
    public final ProgressBar progressBar;
    public final View statusLayout;
    public final TextView statusText;
    public final Button button;
    public final MutableFlag finished;
    public final Dialog dialog;
    public final MutableFlag loading;
    /**
     * Shared counter, compared with generation to tell whether a newer load has begun since this
     * runnable was made.
     */
    public final MutableCounter loadGeneration;
    public final int generation;
    public final MutableHolder loadJob;
    public final MutableHolder timeoutTask;
    public final Handler handler;
    public final RewardedAccess access;
    public final ColorStateList textColors;
    public final int kind;

    public AdLoadRunnable(MutableHolder loadedAd, Object ad, ProgressBar progressBar, View statusLayout, Button button,
                          MutableFlag finished, Dialog dialog, MutableFlag loading, MutableCounter loadGeneration, int generation,
                          MutableHolder loadJob, MutableHolder timeoutTask, Handler handler) {
        this.loadedAd = loadedAd;
        this.ad = ad;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.statusText = null;
        this.button = button;
        this.finished = finished;
        this.dialog = dialog;
        this.loading = loading;
        this.loadGeneration = loadGeneration;
        this.generation = generation;
        this.loadJob = loadJob;
        this.timeoutTask = timeoutTask;
        this.handler = handler;
        this.access = null;
        this.textColors = null;
        this.kind = 0;
    }

    public AdLoadRunnable(ProgressBar progressBar, TextView statusText, Button button, MutableFlag finished, Dialog dialog,
                          MutableFlag loading, MutableCounter loadGeneration, int generation, MutableHolder loadJob,
                          MutableHolder timeoutTask, Handler handler, RewardedAccess access, ColorStateList textColors, int kind) {
        this.loadedAd = null;
        this.ad = null;
        this.progressBar = progressBar;
        this.statusLayout = null;
        this.statusText = statusText;
        this.button = button;
        this.finished = finished;
        this.dialog = dialog;
        this.loading = loading;
        this.loadGeneration = loadGeneration;
        this.generation = generation;
        this.loadJob = loadJob;
        this.timeoutTask = timeoutTask;
        this.handler = handler;
        this.access = access;
        this.textColors = textColors;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 does no check of its own and passes all the shared state, plus the try-again
        // message, to showError.
        if (this.kind == 1) {
            RewardedAccess.showError(this.progressBar, this.statusText, this.button, this.finished, this.dialog, this.loading,
                    this.loadGeneration, this.generation, this.loadJob, this.timeoutTask, this.handler, this.access,
                    this.textColors, R.string.message_error_try_again);
            return;
        }
        // If isStillActive rejects the flags, the dialog or this generation, nothing changes, so
        // the views and loadedAd stay as a later attempt left them.
        if (!RewardedAccess.isStillActive(this.finished, this.dialog, this.loading, this.loadGeneration, this.generation)) {
            return;
        }
        // The shared job and timeout holders are dealt with first, before any view changes; only
        // then does the ad go into the shared holder.
        RewardedAccess.cancelTimeout(this.loadJob, this.loadGeneration, this.loading, this.timeoutTask, this.handler);
        this.loadedAd.value = this.ad;
        // Spinner and status row are hidden and the button gets the watch label and is enabled, so
        // the user can now start the stored ad.
        this.progressBar.setVisibility(View.GONE);
        this.statusLayout.setVisibility(View.GONE);
        this.button.setText(R.string.rewarded_access_watch);
        this.button.setEnabled(true);
    }
}
