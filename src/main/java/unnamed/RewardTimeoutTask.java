/*
 * Runnable posted as the timeout of a rewarded offer's ad load. When it runs, it hands every
 * captured view, the shared load flags and holders, the handler and this task's generation to
 * RewardedAccess.showError, together with the try-again message. Whether anything is shown for a
 * load that already ended or was replaced is decided by showError, which receives both the shared
 * counter and the generation fixed at construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

/**
 * Gives up a rewarded offer's ad load after 30 s (kind 0): shows the error with a retry, unless
 * the load already ended or a newer one started.
 */
public final class RewardTimeoutTask implements Runnable {
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final Button watchButton;
    public final MutableFlag finished;
    public final Dialog dialog;
    public final MutableFlag loading;
    public final MutableCounter loadGeneration;
    /**
     * The load generation this timeout was created for, passed to showError alongside the shared
     * loadGeneration counter.
     */
    public final int generation;
    public final MutableHolder loadJob;
    public final MutableHolder timeoutTask;
    public final Handler handler;
    public final RewardedAccess access;
    public final ColorStateList textColors;
    /**
     * Stored but not read by run.
     */
    public final int kind;

    public RewardTimeoutTask(ProgressBar progressBar, TextView statusText, Button watchButton, MutableFlag finished, Dialog dialog,
                             MutableFlag loading, MutableCounter loadGeneration, int generation, MutableHolder loadJob,
                             MutableHolder timeoutTask, Handler handler, RewardedAccess access, ColorStateList textColors, int kind) {
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.watchButton = watchButton;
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
        // The arguments are forwarded unchanged; only the message resource is chosen here.
        RewardedAccess.showError(this.progressBar, this.statusText, this.watchButton, this.finished, this.dialog, this.loading,
                this.loadGeneration, this.generation, this.loadJob, this.timeoutTask, this.handler, this.access, this.textColors,
                R.string.message_error_try_again);
    }
}
