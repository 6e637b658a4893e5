/*
 * Handles the category dialog's save button for ActivityEditCategories. It reads the trimmed name
 * and the activity's sign and account, then either inserts the category into one or several
 * accounts or updates the edited one. On success it closes the dialog, shows a toast and refreshes
 * the activity's list.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Saves the category dialog. A new category goes to the dialog's account, or to every account
 * lacking it when the account is "all accounts"; a name already there is refused. A renamed
 * category takes its movements and records along.
 */
public final class SaveCategoryListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    public final boolean isNew;
    public final EditText nameEdit;
    public final Dialog dialog;

    public SaveCategoryListener(ActivityEditCategories activity, boolean isNew, EditText nameEdit, Dialog dialog) {
        this.activity = activity;
        this.isNew = isNew;
        this.nameEdit = nameEdit;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityEditCategories activity = this.activity;
        DatabaseHelper database = activity.database;
        String name = nameEdit.getText().toString().trim();
        String sign = activity.getSign();
        String account = activity.accountName;
        // An empty name returns with the dialog still open and no message shown.
        if (name.isEmpty()) {
            return;
        }
        ArrayList<String> accounts = new ArrayList<>();
        // Compared against the localized "all accounts" string; with accounts A and B selected
        // that way, both become targets.
        if (account.equals(activity.getString(R.string.account_all))) {
            accounts.addAll(database.getAccountNames());
        } else {
            accounts.add(account);
        }
        if (isNew) {
            // saved counts the accounts that received the category. With A already holding "Food"
            // and B not, one row goes to B and the save succeeds. The message appears only when
            // every target already has it.
            int saved = 0;
            for (String target : accounts) {
                if (!database.categoryExists(name, target, sign)) {
                    database.saveCategory(0, target, name, activity.iconName, sign);
                    saved++;
                }
            }
            if (saved == 0) {
                activity.dialogHelper.showMessage(R.string.message_category_exists, R.layout.dialog_attention, name);
                return;
            }
        } else {
            String oldName = activity.categoryName;
            String oldAccount = activity.categoryAccount;
            // The duplicate check is skipped when the name is unchanged, so an icon-only edit is
            // not refused as a duplicate of itself.
            if (!name.equals(oldName) && database.categoryExists(name, oldAccount, sign)) {
                activity.dialogHelper.showMessage(R.string.message_category_exists, R.layout.dialog_attention, name);
                return;
            }
            // The edit is written under the category's own account, not the dialog's selected
            // account.
            database.saveCategory(activity.categoryId, oldAccount, name, activity.iconName, sign);
            // On rename, rows in the three tables that match the old name, account and sign get
            // the new name. Rows of other accounts or the other sign keep the old one.
            if (!name.equals(oldName)) {
                SQLiteDatabase db = database.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("category", name);
                String[] args = {oldName, oldAccount, sign};
                db.update("table_movements", values, "category=? AND account=? AND sign=?", args);
                db.update("table_records", values, "category=? AND account=? AND sign=?", args);
                db.update("table_automatics", values, "category=? AND account=? AND sign=?", args);
            }
        }
        // Reached only after a successful insert or update; every refusal above returns first and
        // leaves the dialog open.
        dialog.dismiss();
        activity.prefsHelper.showToast(R.string.message_toast_01);
        activity.refreshList();
    }
}
