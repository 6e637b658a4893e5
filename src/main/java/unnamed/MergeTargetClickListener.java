/*
 * Serves two dialogs, told apart by which constructor filled the fields: one with accounts set
 * saves a converted transfer, the other lists merge targets for a category. In merge mode it
 * builds a filter on sign, category and account, reads the distinct matching category names and
 * offers them in a dialog. A pick stores the name and enables the merge button. The fields of the
 * other mode stay null.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Two buttons. In the merge-categories dialog it picks the category the merged one goes into
 * (another category of the same sign, in the chosen account). In the currency converter of a
 * transfer it saves the transfer with the converted target amount.
 */
public final class MergeTargetClickListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    public final String[] selectedAccount;
    public final String category;
    public final String sign;
    public final String[] selectedTarget;
    public final TextView targetSpinner;
    public final Button buttonMerge;
    public final AccountsFragment accounts;
    public final Dialog converterDialog;
    public final Dialog transferDialog;
    public final EditText editTargetAmount;
    public final String sourceAccount;
    public final String targetAccount;
    public final String amount;
    public final String message;

    public MergeTargetClickListener(ActivityEditCategories activity, String[] selectedAccount, TypedWrapper2 database, String category, String sign,
                                    String[] selectedTarget, TextView targetSpinner, Button buttonMerge) {
        this.activity = activity;
        this.selectedAccount = selectedAccount;
        this.category = category;
        this.sign = sign;
        this.selectedTarget = selectedTarget;
        this.targetSpinner = targetSpinner;
        this.buttonMerge = buttonMerge;
        this.accounts = null;
        this.converterDialog = null;
        this.transferDialog = null;
        this.editTargetAmount = null;
        this.sourceAccount = null;
        this.targetAccount = null;
        this.amount = null;
        this.message = null;
    }

    public MergeTargetClickListener(AccountsFragment accounts, Dialog converterDialog, Dialog transferDialog, EditText editTargetAmount,
                                    String sourceAccount, String targetAccount, String amount, String message) {
        this.accounts = accounts;
        this.converterDialog = converterDialog;
        this.transferDialog = transferDialog;
        this.editTargetAmount = editTargetAmount;
        this.sourceAccount = sourceAccount;
        this.targetAccount = targetAccount;
        this.amount = amount;
        this.message = message;
        this.activity = null;
        this.selectedAccount = null;
        this.category = null;
        this.sign = null;
        this.selectedTarget = null;
        this.targetSpinner = null;
        this.buttonMerge = null;
    }

    @Override
    public void onClick(View v) {
        // accounts is set only by the converter constructor, so it selects the mode.
        if (accounts != null) {
            String target = editTargetAmount.getText().toString();
            // Both amounts go through parseDoubleSafe and back to text before saving, so the saved
            // text is the parsed number rather than what was typed.
            accounts.saveTransfer(sourceAccount, targetAccount, ExpenseUtils.parseDoubleSafe(amount) + "",
                    ExpenseUtils.parseDoubleSafe(target) + "", message, transferDialog);
            // The converter closes after the save; transferDialog is handed to saveTransfer.
            converterDialog.dismiss();
            return;
        }
        // sqlEscapeString quotes each value and doubles inner quotes, so a category such as Kid's
        // becomes 'Kid''s' and stays a literal; the category being merged is excluded from the
        // targets.
        String where = "sign=" + DatabaseUtils.sqlEscapeString(sign) + " AND category<>" + DatabaseUtils.sqlEscapeString(category);
        // The account filter is skipped when the chosen text equals the localized all-accounts
        // label.
        if (!selectedAccount[0].equals(activity.getString(R.string.account_all))) {
            where += " AND account=" + DatabaseUtils.sqlEscapeString(selectedAccount[0]);
        }
        ArrayList<String> names = new ArrayList<>();
        // DISTINCT lists a category once even when several accounts hold it; the names come sorted
        // by category.
        Cursor cursor = activity.database.queryWithOrder("table_categories", "DISTINCT category", where, "category");
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        String[] items = names.toArray(new String[0]);
        // If no category matches, the list is empty and the merge button keeps its state.
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            selectedTarget[0] = items[which];
            targetSpinner.setText(items[which]);
            buttonMerge.setEnabled(true);
        }).show();
    }
}
