package unnamed;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Categories screen tasks. 0: the back key, which first leaves the selection mode and otherwise
 * closes the screen. 1: after a row's delete animation, the list is reloaded. 2: on returning to
 * the screen, icons are looked up again and the list reloaded.
 */
public final class CategoryDeleteRunnable implements Runnable {
    public final ActivityEditCategories activity;
    public final int kind;

    public CategoryDeleteRunnable(ActivityEditCategories activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityEditCategories activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.isEditMode) {
                    activity.clearSelection();
                    activity.setEditMode(false);
                    return;
                }
                activity.finish();
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return;
            case 1:
                activity.setEditMode(false);
                activity.refreshList();
                return;
            default:
                activity.iconHelper.refresh();
                activity.refreshList();
        }
    }
}
