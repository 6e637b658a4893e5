package unnamed;

/**
 * Opens the delete dialog of an account once the rewarded offer is granted. Kind 2 is the only
 * kind.
 */
public final class RetryTask implements Runnable {
    public final AccountsFragment fragment;
    public final int accountId;

    public RetryTask(AccountsFragment fragment, int accountId, int kind) {
        this.fragment = fragment;
        this.accountId = accountId;
    }

    @Override
    public final void run() {
        fragment.showDeleteDialog(accountId);
    }
}
