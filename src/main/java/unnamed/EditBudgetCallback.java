package unnamed;

/**
 * Opens the budget dialog once the rewarded offer for the budget operation is granted.
 */
public final class EditBudgetCallback implements Runnable {
    public final BudgetsFragment fragment;
    public final int budgetId;
    public final boolean isNew;

    public EditBudgetCallback(BudgetsFragment fragment, int budgetId, boolean isNew) {
        this.fragment = fragment;
        this.budgetId = budgetId;
        this.isNew = isNew;
    }

    @Override
    public final void run() {
        fragment.selectedId = budgetId;
        fragment.showEditDialog(isNew);
    }
}
