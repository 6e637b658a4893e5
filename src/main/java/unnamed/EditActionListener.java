/*
 * Runs one action of the categories screen on each click, chosen by the kind code fixed at
 * construction, so one listener class serves many buttons. Kinds 4 and 5 build dialogs whose
 * buttons get further listeners. Kind 5's OK button is a new instance of kind 8 that holds the
 * confirm dialog, so kind 8 is the only kind that uses the dialog field. It deletes the selected
 * rows, leaves edit mode and refreshes the list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;
import mic.app.gastosdiarios.activities.ActivityStore;

/**
 * Clicks on the categories screen. 0: the edit dialog's icon opens the icon picker. 1: the icon
 * store. 2: back. 3: a new category. 4: copy the selected categories to another account. 5: delete
 * the selected categories, after 8 confirms it. 6: leave the selection mode. 7: pick the account
 * whose categories are listed.
 */
public final class EditActionListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    /**
     * A kind outside 0 to 8 makes onClick do nothing.
     */
    public final int kind;
    /**
     * It is null when the two-argument constructor is used, and kind 8 dismisses it, so kind 8
     * must be given a dialog.
     */
    public final Dialog dialog;

    public EditActionListener(ActivityEditCategories activity, int kind) {
        this(activity, kind, null);
    }

    public EditActionListener(ActivityEditCategories activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ActivityEditCategories activity = this.activity;
        switch (kind) {
            case 0:
                activity.reloadCategories(true);
                return;
            case 1:
                // Launches the store activity through the activity's iconPicker, then sets the
                // left-in and left-out transition for it.
                activity.iconPicker.launch(new Intent(activity, ActivityStore.class));
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                return;
            case 2:
                // Runs CategoryDeleteRunnable with code 0 directly on the click's thread.
                new CategoryDeleteRunnable(activity, 0).run();
                return;
            case 3:
                activity.showCategoryDialog(true);
                return;
            case 4: {
                String names = activity.getSelectedNames();
                // With nothing selected, the names string is empty and no dialog opens.
                if (names.isEmpty()) {
                    return;
                }
                Dialog copyDialog = activity.dialogHelper.createDialog(R.layout.dialog_copy_category, true);
                ThemeHelper theme = (ThemeHelper) activity.dialogHelper.themeHelper;
                // The copy dialog's body lists the selected names, and the account field starts
                // with the placeholder text until a pick replaces it.
                theme.styleTextSecondary(R.id.textBody).setText(names);
                TextView accountView = theme.styleEditableText(R.id.spinnerAccount);
                accountView.setText(R.string.spinner_text);
                // The account field opens a picker with code 1 that writes into accountView. OK
                // gets that same view, so ActionClickListener2 (code 1) can read the chosen
                // account.
                accountView.setOnClickListener(new AccountPickerListener(activity, accountView, 1));
                theme.styleButton(R.id.buttonOk).setOnClickListener(new ActionClickListener2(1, activity, accountView, copyDialog));
                // Cancel dismisses the copy dialog through DialogDismissListener with code 3.
                theme.styleButton(R.id.buttonCancel).setOnClickListener(new DialogDismissListener(copyDialog, 3));
                return;
            }
            case 5: {
                String names = activity.getSelectedNames();
                if (names.isEmpty()) {
                    return;
                }
                Dialog confirm = activity.dialogHelper.createLayoutDialog(R.layout.dialog_confirm, true);
                ThemeHelper theme = (ThemeHelper) activity.dialogHelper.themeHelper;
                // The question text and the selected names are shown on separate lines.
                theme.styleTextSecondary(R.id.textBody).setText(activity.getString(R.string.message_question_01) + "\n" + names);
                // A new kind-8 listener holding the confirm dialog carries the deletion, which
                // runs only once OK is pressed.
                theme.styleButton(R.id.buttonOk).setOnClickListener(new EditActionListener(activity, 8, confirm));
                theme.styleButton(R.id.buttonCancel).setOnClickListener(new DialogDismissListener(confirm, 8));
                return;
            }
            case 6:
                activity.clearSelection();
                activity.setEditMode(false);
                return;
            case 7:
                // Opens the account picker over accountText with code 0, which sets the account
                // whose categories are listed.
                activity.showAccountPicker(activity.accountText, 0);
                return;
            case 8:
                // The dialog closes before the delete runs, so it is already gone if the delete
                // throws.
                dialog.dismiss();
                // Deletes only rows with selected "1" whose sign equals the activity's current
                // sign, with both values bound as arguments. When no rows match, nothing is
                // deleted but the toast below still shows.
                activity.database.getWritableDatabase().delete("table_categories", "selected=? AND sign=?",
                        new String[]{"1", activity.getSign()});
                activity.prefsHelper.showToast(R.string.message_toast_02);
                // Leaving edit mode and refreshing the list take the deleted categories off the
                // screen.
                activity.setEditMode(false);
                activity.refreshList();
        }
    }
}
