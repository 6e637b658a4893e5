/*
 * Ads SDK callback for one rewarded-ad load. Both answers are posted to the handler, so view
 * changes run on that handler's thread. Each answer first counts itself in
 * RewardedLoader.loader.finished and then stops if cancelled is set. A loaded ad also stops unless
 * isStillActive accepts the dialog, flags and this callback's generation. Otherwise it cancels the
 * timeout, stores the ad in loadedAd, hides progress and status, and enables the watch button. A
 * failure passes everything to showError with the retry message.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import mic.app.gastosdiarios.R;

/**
 * The answer to a rewarded offer's ad load, moved to the main thread: a loaded ad enables the
 * watch button, a failure shows the error with a retry. Answers of an older load are dropped.
 */
public final class RewardedLoadCallback
        implements com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback<RewardedAd> {
    public final String adUnitId;
    public final MutableFlag finished;
    public final Dialog dialog;
    public final MutableFlag loading;
    public final MutableCounter loadGeneration;
    /**
     * Generation of the load this callback belongs to; it is compared with the shared
     * loadGeneration through isStillActive and showError.
     */
    public final int generation;
    public final RewardedAccess access;
    public final MutableHolder loadedAd;
    public final ProgressBar progressBar;
    public final View statusLayout;
    public final Button watchButton;
    public final MutableHolder loadJob;
    public final MutableHolder timeoutTask;
    public final Handler handler;
    public final TextView statusText;
    public final ColorStateList textColors;
    /**
     * Not final; once true, both answers return right after being counted.
     */
    public boolean cancelled;

    public RewardedLoadCallback(String adUnitId, MutableFlag finished, Dialog dialog, MutableFlag loading, MutableCounter loadGeneration,
                                int generation, RewardedAccess access, MutableHolder loadedAd, ProgressBar progressBar, View statusLayout,
                                Button watchButton, MutableHolder loadJob, MutableHolder timeoutTask, Handler handler, TextView statusText,
                                ColorStateList textColors) {
        this.adUnitId = adUnitId;
        this.finished = finished;
        this.dialog = dialog;
        this.loading = loading;
        this.loadGeneration = loadGeneration;
        this.generation = generation;
        this.access = access;
        this.loadedAd = loadedAd;
        this.progressBar = progressBar;
        this.statusLayout = statusLayout;
        this.watchButton = watchButton;
        this.loadJob = loadJob;
        this.timeoutTask = timeoutTask;
        this.handler = handler;
        this.statusText = statusText;
        this.textColors = textColors;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        this.handler.post(() -> {
            // The count happens before any check, so answers that are later dropped are still
            // counted as finished.
            RewardedLoader.loader.finished++;
            if (this.cancelled || !RewardedAccess.isStillActive(this.finished, this.dialog, this.loading, this.loadGeneration, this.generation)) {
                return;
            }
            // The timeout is cancelled with the same job, counter, flag and task holders the
            // timeout was given, before the ad is stored.
            RewardedAccess.cancelTimeout(this.loadJob, this.loadGeneration, this.loading, this.timeoutTask, this.handler);
            // The ad is kept in the shared holder so the watch button's handler can read it.
            this.loadedAd.value = ad;
            this.progressBar.setVisibility(View.GONE);
            this.statusLayout.setVisibility(View.GONE);
            this.watchButton.setText(R.string.rewarded_access_watch);
            this.watchButton.setEnabled(true);
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.handler.post(() -> {
            RewardedLoader.loader.finished++;
            // Unlike a successful load, a failure checks only cancelled here; all other staleness
            // checks are left to showError, which receives the generation.
            if (this.cancelled) {
                return;
            }
            RewardedAccess.showError(this.progressBar, this.statusText, this.watchButton, this.finished, this.dialog, this.loading,
                    this.loadGeneration, this.generation, this.loadJob, this.timeoutTask, this.handler, this.access, this.textColors,
                    R.string.message_error_try_again);
        });
    }
}
