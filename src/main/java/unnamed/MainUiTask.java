package unnamed;

import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Main-screen refreshes run on the UI thread: kind 1 updates the floating button, kind 0 the
 * toolbar actions.
 */
public final class MainUiTask implements Runnable {
    public final XlsReportWriter owner;
    public final int kind;

    public MainUiTask(XlsReportWriter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityMain activity = (ActivityMain) owner.vh;
        if (kind == 1) {
            activity.updateFloatingButtonVisibility();
        } else {
            activity.invalidateOptionsMenu();
        }
    }
}
