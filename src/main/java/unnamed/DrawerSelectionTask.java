/*
 * Defers the selection of a drawer page in the main activity until the task is run.
 */
package unnamed;

import mic.app.gastosdiarios.activities.ActivityMain;

/** Opens a drawer page once a rewarded pass unlocks it. */
public final class DrawerSelectionTask implements Runnable {
    public final ActivityMain activity;
    public final int index;
    public final int kind;

    public DrawerSelectionTask(ActivityMain activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Skipped once the activity is finishing, so a late run does not switch pages on an
        // activity that is closing.
        if (!activity.isFinishing()) {
            activity.selectDrawerItem(index);
        }
    }
}
