/*
 * Each settings row gets its own instance with a fixed action, and onClick switches on it. Cases 0
 * to 2 open a single-choice list with the saved preference pre-checked and pass the choice on to
 * BackupOptionClickListener. Cases 3 and 4 hand off to showBackupDialog, case 5 opens a reset
 * confirmation, and case 6 fills a table with row and column counts and the database version. Each
 * case that shows a dialog creates it through the fragment's dialogManager before it styles or
 * looks up views in it by id.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/**
 * Handles clicks on the backup settings rows. The action value picks which dialog opens; any value
 * outside 0 to 6 (the e-mail button) checks the Google account with no backup pending.
 */
public final class SettingsClickListener implements View.OnClickListener {

    // Selects which backup setting this listener handles.
    public final int action;
    /**
     * Supplies the preferences, dialog manager, context and helpers every case uses; the default
     * case also writes its pending fields.
     */
    public final BackupFragment fragment;

    public SettingsClickListener(BackupFragment settings, int action) {
        this.action = action;
        this.fragment = settings;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BackupFragment settings = fragment;
                ArrayList items = BackupFragment.getOptions(0);
                // The stored int is used directly as a position in the options list, defaulting to
                // 1, so it must stay below that list's size or ArrayList.get throws.
                int chosen = settings.sharedPreferences.getInt("backup_period", 1);
                ((ChoiceItem) items.get(chosen)).checked = true;
                Dialog dialog = settings.dialogManager.createDialog(R.layout.dialog_listview, true);
                // The dialog manager's host is cast to ThemeHelper, so any host that is not one
                // fails here with ClassCastException.
                ListView list = ((ThemeHelper) settings.dialogManager.host).styleListView(R.id.listView);
                list.setAdapter(new ChoiceAdapter(settings.context, settings.preferences.getTheme(), items, true));
                // The code passed to BackupOptionClickListener does not match the case number:
                // period passes 0, send-to passes 2 and connection passes 1.
                list.setOnItemClickListener(new BackupOptionClickListener(settings, items, dialog, 0));
                return;
            case 1:
                settings = fragment;
                // Defaults to the first option when nothing has been saved.
                int sendTo = settings.sharedPreferences.getInt("backup_send_to", 0);
                items = BackupFragment.getOptions(1);
                ((ChoiceItem) items.get(sendTo)).checked = true;
                dialog = settings.dialogManager.createDialog(R.layout.dialog_listview, true);
                list = ((ThemeHelper) settings.dialogManager.host).styleListView(R.id.listView);
                list.setAdapter(new ChoiceAdapter(settings.context, settings.preferences.getTheme(), items, false));
                list.setOnItemClickListener(new BackupOptionClickListener(settings, items, dialog, 2));
                return;
            case 2:
                settings = fragment;
                items = BackupFragment.getOptions(2);
                int connection = settings.sharedPreferences.getInt("backup_connection", 0);
                ((ChoiceItem) items.get(connection)).checked = true;
                dialog = settings.dialogManager.createDialog(R.layout.dialog_listview, true);
                list = ((ThemeHelper) settings.dialogManager.host).styleListView(R.id.listView);
                list.setAdapter(new ChoiceAdapter(settings.context, settings.preferences.getTheme(), items, true));
                list.setOnItemClickListener(new BackupOptionClickListener(settings, items, dialog, 1));
                return;
            case 3:
                // Rows 3 and 4 differ only in the argument, 0 or 1, given to showBackupDialog.
                fragment.showBackupDialog(0);
                return;
            case 4:
                fragment.showBackupDialog(1);
                return;
            case 5:
                settings = fragment;
                dialog = settings.dialogManager.createDialog(R.layout.dialog_reset, true);
                settings.dialogManager.styleBodyText(R.id.textBody);
                View buttonOk = ((ThemeHelper) settings.dialogManager.host).styleButton(R.id.buttonOk);
                View buttonCancel = ((ThemeHelper) settings.dialogManager.host).styleButton(R.id.buttonCancel);
                // OK goes to DialogButtonListener with code 0, the same class case 6 uses with
                // code 2; Cancel only closes the dialog through DialogDismissListener.
                buttonOk.setOnClickListener(new DialogButtonListener(0, settings, dialog));
                buttonCancel.setOnClickListener(new DialogDismissListener(dialog, 11));
                return;
            case 6:
                final BackupFragment b2 = fragment;
                final Dialog dialog2 = b2.dialogManager.createDialog(R.layout.dialog_database_details, true);
                ((LinearLayout) dialog2.findViewById(R.id.layoutTable)).setBackgroundResource(b2.viewHelper.getBackgroundResource());
                b2.dialogManager.styleHeader(R.id.database_header_1);
                b2.dialogManager.styleHeader(R.id.database_header_2);
                b2.dialogManager.styleHeader(R.id.database_header_3);
                b2.dialogManager.findTextView(R.id.database_name_1);
                b2.dialogManager.findTextView(R.id.database_name_2);
                b2.dialogManager.findTextView(R.id.database_name_3);
                b2.dialogManager.findTextView(R.id.database_name_4);
                b2.dialogManager.findTextView(R.id.database_name_5);
                b2.dialogManager.findTextView(R.id.database_name_6);
                final TextView textView = b2.dialogManager.findTextView(R.id.database_row_1);
                final TextView textView2 = b2.dialogManager.findTextView(R.id.database_row_2);
                final TextView textView3 = b2.dialogManager.findTextView(R.id.database_row_3);
                final TextView textView4 = b2.dialogManager.findTextView(R.id.database_row_4);
                final TextView textView5 = b2.dialogManager.findTextView(R.id.database_row_5);
                final TextView textView6 = b2.dialogManager.findTextView(R.id.database_row_6);
                final TextView textView7 = b2.dialogManager.findTextView(R.id.database_col_1);
                final TextView textView8 = b2.dialogManager.findTextView(R.id.database_col_2);
                final TextView textView9 = b2.dialogManager.findTextView(R.id.database_col_3);
                final TextView textView10 = b2.dialogManager.findTextView(R.id.database_col_4);
                final TextView textView11 = b2.dialogManager.findTextView(R.id.database_col_5);
                final TextView textView12 = b2.dialogManager.findTextView(R.id.database_col_6);
                // Each of the six tables is queried twice: its row count goes through
                // formatNumber, and its column count is shown as a plain number.
                textView.setText(BackupFragment.formatNumber(b2.deviceUtils.getTableStat("table_movements", "rows")));
                textView2.setText(BackupFragment.formatNumber(b2.deviceUtils.getTableStat("table_categories", "rows")));
                textView3.setText(BackupFragment.formatNumber(b2.deviceUtils.getTableStat("table_automatics", "rows")));
                textView4.setText(BackupFragment.formatNumber(b2.deviceUtils.getTableStat("table_cardviews", "rows")));
                textView5.setText(BackupFragment.formatNumber(b2.deviceUtils.getTableStat("table_accounts", "rows")));
                textView6.setText(BackupFragment.formatNumber(b2.deviceUtils.getTableStat("table_budgets", "rows")));
                textView7.setText(String.valueOf(b2.deviceUtils.getTableStat("table_movements", "cols")));
                textView8.setText(String.valueOf(b2.deviceUtils.getTableStat("table_categories", "cols")));
                textView9.setText(String.valueOf(b2.deviceUtils.getTableStat("table_automatics", "cols")));
                textView10.setText(String.valueOf(b2.deviceUtils.getTableStat("table_cardviews", "cols")));
                textView11.setText(String.valueOf(b2.deviceUtils.getTableStat("table_accounts", "cols")));
                textView12.setText(String.valueOf(b2.deviceUtils.getTableStat("table_budgets", "cols")));
                final TextView styleSecondaryText = ((ThemeHelper) b2.dialogManager.host).styleSecondaryText(R.id.textVersion);
                final StringBuilder sb = new StringBuilder();
                // The label text and a space go into the builder first, and the SQLite database
                // version number is appended after them.
                IntPrefs.appendString(b2.context, R.string.database_version, sb, " ");
                sb.append(b2.deviceUtils.getReadableDatabase().getVersion());
                styleSecondaryText.setText(sb.toString());
                // Tapping the version line opens another action through DialogButtonListener with
                // code 2, while the dialog it was built in stays open.
                styleSecondaryText.setOnClickListener(new DialogButtonListener(2, b2, dialog2));
                ((ThemeHelper) b2.dialogManager.host).styleButton(R.id.buttonOk).setOnClickListener(new DialogDismissListener(dialog2, 14));
                return;
            default:
                // The e-mail button: no backup waits behind the account check, which only picks
                // the Google account.
                fragment.pendingAction = -1;
                fragment.pendingTarget = -1;
                // Both pending fields are set before this call, so anything it runs during the
                // call reads -1 for them.
                fragment.checkGoogleCredentials();
                return;
        }
    }
}
