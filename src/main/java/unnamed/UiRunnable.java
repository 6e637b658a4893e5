package unnamed;

/**
 * Runs on the UI thread for a report writer's interstitial: kind 2 ends a failed load, so the
 * next one may start.
 */
public final class UiRunnable implements Runnable {
    public final XlsReportWriter owner;
    public final int kind;

    public UiRunnable(XlsReportWriter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InterstitialState) owner.rows).loading = false;
    }
}
