package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The delete confirmation's yes button: deletes the budget. Kind 4 is the only kind.
 */
public final class DialogIdClickListener implements View.OnClickListener {
    public final BudgetsFragment fragment;
    public final Dialog dialog;
    public final int budgetId;

    public DialogIdClickListener(BudgetsFragment fragment, Dialog dialog, int budgetId, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.budgetId = budgetId;
    }

    @Override
    public final void onClick(View view) {
        fragment.deleteBudget(dialog, budgetId);
    }
}
