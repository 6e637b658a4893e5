/*
 * Opens a list of account names headed by the all-accounts entry. Picking one stores and shows it,
 * shows the merge help only for all accounts, and resets the target choice and the merge button.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * The account picker of the merge-categories dialog. Choosing an account (or all accounts)
 * clears the chosen target, which has to be picked again within that account.
 */
public final class MergeAllClickListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    /**
     * One-element arrays let the dialog callback record a choice that outlives this click; code
     * holding the same array reads it later.
     */
    public final String[] selectedAccount;
    public final String category;
    public final String sign;
    public final TextView accountSpinner;
    public final TextView mergeAllHelp;
    public final String[] selectedTarget;
    public final TextView targetSpinner;
    public final Button buttonMerge;

    public MergeAllClickListener(ActivityEditCategories activity, String[] selectedAccount, String category, String sign, TextView accountSpinner,
                                 TextView mergeAllHelp, String[] selectedTarget, TextView targetSpinner, Button buttonMerge) {
        this.activity = activity;
        this.selectedAccount = selectedAccount;
        this.category = category;
        this.sign = sign;
        this.accountSpinner = accountSpinner;
        this.mergeAllHelp = mergeAllHelp;
        this.selectedTarget = selectedTarget;
        this.targetSpinner = targetSpinner;
        this.buttonMerge = buttonMerge;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> accounts = new ArrayList<>();
        // The all-accounts entry goes first, so position 0 of the dialog means every account.
        accounts.add(activity.getString(R.string.account_all));
        accounts.addAll(activity.database.getAccountNames());
        String[] names = accounts.toArray(new String[0]);
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            selectedAccount[0] = names[which];
            accountSpinner.setText(names[which]);
            mergeAllHelp.setVisibility(which == 0 ? View.VISIBLE : View.GONE);
            // The earlier target was picked within the old account, so it is dropped and merging
            // stays disabled until a new target is chosen.
            selectedTarget[0] = null;
            targetSpinner.setText(R.string.spinner_target);
            buttonMerge.setEnabled(false);
        }).show();
    }
}
