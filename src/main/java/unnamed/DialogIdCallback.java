package unnamed;

import android.app.Dialog;

/**
 * Deletes a budget once the rewarded offer for the budget operation is granted. Kind 4 is the
 * only kind.
 */
public final class DialogIdCallback implements Runnable {
    public final BudgetsFragment fragment;
    public final Dialog dialog;
    public final int budgetId;

    public DialogIdCallback(BudgetsFragment fragment, Dialog dialog, int budgetId, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.budgetId = budgetId;
    }

    @Override
    public final void run() {
        fragment.deleteBudget(dialog, budgetId);
    }
}
