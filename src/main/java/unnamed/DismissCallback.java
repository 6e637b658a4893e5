/*
 * Runs cleanup when the offer's dialog closes, sharing its state through mutable holders with the
 * code that loads and shows the ad. On the first call it cancels the pending load and timeout and
 * drops any loaded ad. If the offer is not yet finished, it also marks it finished, clears the
 * access's busy flag and unregisters the observer from the owner's provider.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

/**
 * A rewarded offer's dialog closed. Closed to show the ad (dismissed already set), the ad's own
 * callbacks end the offer; closed by the user, the load is cancelled and the offer ends unrewarded.
 */
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final MutableFlag dismissed;
    public final MutableFlag finished;
    public final RewardedAccess access;
    public final MutableHolder loadedAd;
    public final SessionSource owner;
    public final DialogDismissAction observer;
    public final MutableHolder loadJob;
    public final MutableCounter loadGeneration;
    public final MutableFlag loading;
    public final MutableHolder timeoutTask;
    public final Handler handler;

    public DismissCallback(MutableFlag dismissed, MutableFlag finished, RewardedAccess access, MutableHolder loadedAd, SessionSource owner,
                           DialogDismissAction observer, MutableHolder loadJob, MutableCounter loadGeneration, MutableFlag loading,
                           MutableHolder timeoutTask, Handler handler) {
        this.dismissed = dismissed;
        this.finished = finished;
        this.access = access;
        this.loadedAd = loadedAd;
        this.owner = owner;
        this.observer = observer;
        this.loadJob = loadJob;
        this.loadGeneration = loadGeneration;
        this.loading = loading;
        this.timeoutTask = timeoutTask;
        this.handler = handler;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Returns when the flag was set before the dialog closed or by an earlier call, so the
        // cleanup below runs at most once.
        if (this.dismissed.value) {
            return;
        }
        this.dismissed.value = true;
        // Uses the same job, generation, loading and timeout holders as the load code, so
        // cancelling here affects the load that is in progress.
        RewardedAccess.cancelTimeout(this.loadJob, this.loadGeneration, this.loading, this.timeoutTask, this.handler);
        // Drops the loaded ad so it is not kept after the dialog has gone.
        this.loadedAd.value = null;
        // finished is shared with the code that ends the offer elsewhere; checking and setting it
        // here means busy is cleared and the observer removed only once, whichever side ends the
        // offer first.
        if (!this.finished.value) {
            this.finished.value = true;
            this.access.busy = false;
            this.owner.getProvider().removeListener(this.observer);
        }
    }
}
