/*
 * Handles taps in two list dialogs of the budgets screen: `kind` 0 is a per-budget action menu and
 * any other kind is a period picker. In the menu, row 0 opens the edit dialog, row 1 asks to
 * delete the selected budget and row 2 opens a detail dialog of matching expense movements. The
 * detail path reads amount, account, category and period from the fragment's current cursor, so
 * that cursor must already be on the chosen budget's row. The originating dialog is dismissed in
 * every case.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BudgetsFragment screen;
    public final Dialog dialog;

    public ListItemClickListener(BudgetsFragment screen, Dialog dialog, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                BudgetsFragment screen = this.screen;
                if (position == 0) {
                    // `false` is passed through to the edit dialog unchanged; the flag is read
                    // only by `showEditDialog`.
                    screen.showEditDialog(false);
                } else if (position == 1) {
                    screen.confirmDelete(screen.selectedId);
                } else if (position == 2) {
                    // The flag is cleared before the detail dialog is built from the current
                    // cursor row.
                    screen.loading = false;
                    CurrencyFormatter formatter = new CurrencyFormatter(screen.context);
                    double amount = screen.databaseHelper.readDouble(screen.cursor, "amount");
                    String account = screen.databaseHelper.readString(screen.cursor, "account");
                    String category = screen.databaseHelper.readString(screen.cursor, "category");
                    int period = screen.databaseHelper.readInt(screen.cursor, "period");
                    // Narrows the budget's account, period and category filter to expense rows
                    // only, and the results are ordered by `date_idx`.
                    String where = screen.buildWhereClause(account, period, category).concat(" AND sign='-'");
                    Cursor cursor = screen.databaseHelper.queryWithOrder("table_movements", "*", where, "date_idx");
                    Dialog detailDialog = screen.dialogHelper.createDialog(R.layout.dialog_list_detail, true);
                    ListView listDetail = ((ThemeHelper) screen.dialogHelper.themeHelper).styleListViewWithDivider(R.id.listDetail, 5);
                    TextView textTotal = ((ThemeHelper) screen.dialogHelper.themeHelper).styleTextView(R.id.textTotal);
                    textTotal.setText(formatter.formatCurrency(amount));
                    View buttonExport = ((ThemeHelper) screen.dialogHelper.themeHelper).styleButton(R.id.buttonExport);
                    View buttonClose = ((ThemeHelper) screen.dialogHelper.themeHelper).styleButton(R.id.buttonClose);
                    TextView textCurrencyUsed = ((ThemeHelper) screen.dialogHelper.themeHelper).styleTextSecondary(R.id.textCurrencyUsed);
                    // When the formatter hides the currency symbol, the ISO code is shown instead
                    // so totals stay unambiguous.
                    if (formatter.isSymbolHidden()) {
                        textCurrencyUsed.setText(screen.context.getString(R.string.currency_used) + " " + formatter.getIsoCode());
                        textCurrencyUsed.setVisibility(View.VISIBLE);
                    } else {
                        textCurrencyUsed.setVisibility(View.GONE);
                    }
                    PopupAnchor adapter = new PopupAnchor(screen.context, cursor, screen.databaseHelper, screen.dateUtils, formatter, 0, true);
                    listDetail.setAdapter(adapter);
                    listDetail.setOnItemClickListener(new DetailItemClickListener(2, screen, adapter, textTotal));
                    // The export and close handlers receive the same cursor, and the close handler
                    // also receives the detail dialog it closes.
                    buttonExport.setOnClickListener(new ExportClickListener(screen, cursor, period, account, category));
                    buttonClose.setOnClickListener(new CloseClickListener(8, screen, cursor, detailDialog));
                    // With no matching movements, an attention message is shown and export is
                    // disabled, while the empty detail dialog stays up.
                    if (cursor.getCount() == 0) {
                        screen.dialogHelper.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
                        buttonExport.setEnabled(false);
                    }
                }
                this.dialog.dismiss();
                return;
            }
            default: {
                BudgetsFragment screen = this.screen;
                // Stores the picked index and shows that period's name, so `position` must be a
                // valid index into `periodNames`.
                screen.selectedPeriod = position;
                screen.periodSpinner.setText((CharSequence) screen.periodNames.get(position));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
