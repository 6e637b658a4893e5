package unnamed;

/**
 * Opens the account dialog once the rewarded offer for the account operation is granted.
 */
public final class AccountDialogTask implements Runnable {
    public final AccountsFragment fragment;
    public final int accountId;
    public final boolean isNew;
    public final boolean openPopup;

    public AccountDialogTask(AccountsFragment fragment, int accountId, boolean isNew, boolean openPopup) {
        this.fragment = fragment;
        this.accountId = accountId;
        this.isNew = isNew;
        this.openPopup = openPopup;
    }

    @Override
    public final void run() {
        fragment.selectedAccountId = accountId;
        fragment.showAccountDialog(isNew, openPopup);
    }
}
