package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Back from the icon store on the accounts screen: a bought pack's icons are looked up again
 * and the icon picker reopens while the account dialog is open.
 */
public final class PresenterFactory implements ActivityResultCallback<String> {
    public final AccountsFragment fragment;

    public PresenterFactory(AccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(String pack) {
        if (pack == null) {
            return;
        }
        if (fragment.iconResolver != null) {
            fragment.iconResolver.refresh();
        }
        if (fragment.editDialog != null && fragment.editDialog.isShowing()) {
            fragment.showPopup();
        }
    }
}
