/*
 * Turns both outcomes of a ready-or-error callback into a CategoryMergeTask run on the host
 * activity's UI thread. Both paths pass the same six references, and the task's last argument, 0
 * for ready and 1 for error, is the only difference. The error itself is not passed on.
 */
package unnamed;

import android.app.Activity;

final public class UiThreadCallback implements ReadyCallback {
    public final Runnable finishAction;
    public final MutableFlag fifthCallback;
    public final MutableFlag fourthCallback;
    public final DialogDismissAction thirdCallback;
    public final SessionSource secondCallback;
    public final MutableFlag firstCallback;
    public final RewardedAccess host;

    /**
     * The parameter order differs from the order in which the task receives these references; each
     * one is stored under its own field name.
     */
    public UiThreadCallback(
            RewardedAccess host,
            SessionSource secondCallback,
            MutableFlag firstCallback,
            MutableFlag fourthCallback,
            MutableFlag fifthCallback,
            DialogDismissAction thirdCallback,
            Runnable finishAction) {
        this.host = host;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.finishAction = finishAction;
    }

    @Override
    final public void onReady() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the task may finish before onReady returns.
        RewardedAccess host = this.host;
        ((Activity) host.activity)
                .runOnUiThread(
                        new CategoryMergeTask(
                                firstCallback,
                                host,
                                secondCallback,
                                thirdCallback,
                                fourthCallback,
                                fifthCallback,
                                finishAction,
                                0));
    }

    @Override
    final public void onError(LoadError adError) {
        // A null error throws here, before anything is posted.
        adError.getClass();
        RewardedAccess host = this.host;
        ((Activity) host.activity)
                .runOnUiThread(
                        new CategoryMergeTask(
                                firstCallback,
                                host,
                                secondCallback,
                                thirdCallback,
                                fourthCallback,
                                fifthCallback,
                                finishAction,
                                1));
    }
}
