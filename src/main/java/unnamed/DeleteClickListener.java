package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The delete dialog's OK: deletes the account. Kind 2 is the only kind.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final AccountsFragment fragment;
    public final Dialog dialog;
    public final int accountId;

    public DeleteClickListener(AccountsFragment fragment, Dialog dialog, int accountId, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View view) {
        fragment.deleteAccount(dialog, accountId);
    }
}
