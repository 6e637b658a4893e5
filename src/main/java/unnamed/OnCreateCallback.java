package unnamed;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityUpdateTables;

/**
 * The back key during the database upgrade: the upgrade can't be left half done, so the user is
 * asked to wait.
 */
public final class OnCreateCallback implements Runnable {
    public final ActivityUpdateTables activity;

    public OnCreateCallback(ActivityUpdateTables activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.utils.showToast(R.string.message_progress_05);
    }
}
