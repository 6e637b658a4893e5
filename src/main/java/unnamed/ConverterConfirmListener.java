/*
 * Handles the confirm click of one of two dialogs, told apart by the constructor used: a non-null
 * transfer means the currency transfer, otherwise the category merge. A merge updates the category
 * column in each affected table before it deletes the old category row.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Two confirm buttons. Merge categories: the movements, frequent records and budgets of one
 * category move to the chosen target (in one account or all) and the merged category is removed.
 * Transfer between currencies: the transfer is saved with the converted target amount.
 */
public final class ConverterConfirmListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    public final String[] selectedAccount;
    public final String[] selectedTarget;
    public final String category;
    public final String sign;
    public final TransferFragment transfer;
    public final Dialog dialog;
    public final EditText targetAmount;
    public final String source;
    public final String target;
    public final String amount;
    public final String description;

    public ConverterConfirmListener(ActivityEditCategories activity, String[] selectedAccount, Dialog dialog, TypedWrapper2 database,
                                    String category, String[] selectedTarget, String sign) {
        this.activity = activity;
        this.selectedAccount = selectedAccount;
        this.dialog = dialog;
        this.category = category;
        this.selectedTarget = selectedTarget;
        this.sign = sign;
        this.transfer = null;
        this.targetAmount = null;
        this.source = null;
        this.target = null;
        this.amount = null;
        this.description = null;
    }

    public ConverterConfirmListener(TransferFragment transfer, Dialog dialog, EditText targetAmount, String source, String target,
                                    String amount, String description) {
        this.transfer = transfer;
        this.dialog = dialog;
        this.targetAmount = targetAmount;
        this.source = source;
        this.target = target;
        this.amount = amount;
        this.description = description;
        this.activity = null;
        this.selectedAccount = null;
        this.selectedTarget = null;
        this.category = null;
        this.sign = null;
    }

    @Override
    public void onClick(View v) {
        // The transfer constructor always sets transfer and the merge constructor always nulls it,
        // so this test picks the dialog.
        if (transfer != null) {
            // The target amount is read from the field at click time, so the value the user typed
            // last is saved.
            transfer.saveTransfer(source, target, amount, targetAmount.getText().toString(), description);
            dialog.dismiss();
            return;
        }
        // With no target chosen, the click is ignored and the dialog stays open.
        if (selectedTarget[0] == null) {
            return;
        }
        // Matching the account_all label drops the account filter, so every account is merged.
        boolean allAccounts = selectedAccount[0].equals(activity.getString(R.string.account_all));
        // Example: category Food, sign -, account Cash gives category=? AND sign=? AND account=?
        // with args {Food, -, Cash}; choosing all accounts drops the account clause and its
        // argument.
        String where = "category=? AND sign=?" + (allAccounts ? "" : " AND account=?");
        String[] args = allAccounts ? new String[] {category, sign} : new String[] {category, sign, selectedAccount[0]};
        ContentValues values = new ContentValues();
        values.put("category", selectedTarget[0]);
        SQLiteDatabase db = activity.database.getWritableDatabase();
        db.update("table_movements", values, where, args);
        db.update("table_automatics", values, where, args);
        // Budgets are for expenses and have no sign.
        if (sign.equals("-")) {
            db.update("table_budgets", values, allAccounts ? "category=?" : "category=? AND account=?",
                    allAccounts ? new String[] {category} : new String[] {category, selectedAccount[0]});
        }
        // Runs last, after every reference has been moved, with the same filter, so for one
        // account only that account's row with this category and sign is removed.
        db.delete("table_categories", where, args);
        dialog.dismiss();
        // Refreshes after dismissing, so the list shows the merged categories.
        activity.refreshList();
    }
}
