package unnamed;

/**
 * Asks to delete a budget once the rewarded offer for the budget operation is granted. Kind 3 is
 * the only kind.
 */
public final class IdCallback implements Runnable {
    public final BudgetsFragment fragment;
    public final int budgetId;

    public IdCallback(BudgetsFragment fragment, int budgetId, int kind) {
        this.fragment = fragment;
        this.budgetId = budgetId;
    }

    @Override
    public final void run() {
        fragment.confirmDelete(budgetId);
    }
}
