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
    public final BudgetScreen screen;
    public final Dialog dialog;

    public ListItemClickListener(BudgetScreen screen, Dialog dialog, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                BudgetScreen screen = this.screen;
                if (position == 0) {
                    screen.showItemDialog(false);
                } else if (position == 1) {
                    screen.editItem(screen.currentItem);
                } else if (position == 2) {
                    screen.pendingEdit = false;
                    CurrencyFormatter formatter = new CurrencyFormatter(screen.context);
                    double amount = screen.database.getDouble(screen.selectedItem, "amount");
                    String account = screen.database.getString(screen.selectedItem, "account");
                    String category = screen.database.getString(screen.selectedItem, "category");
                    int period = screen.database.getInt(screen.selectedItem, "period");
                    String where = screen.buildWhereClause(account, period, category).concat(" AND sign='-'");
                    Cursor cursor = screen.database.queryWithOrder("table_movements", "*", where, "date_idx");
                    Dialog detailDialog = screen.dialogs.createDialog(R.layout.dialog_list_detail, true);
                    ListView listDetail = ((ViewFinder) screen.dialogs.finder).listView(R.id.listDetail, 5);
                    TextView textTotal = ((ViewFinder) screen.dialogs.finder).textView(R.id.textTotal);
                    textTotal.setText(formatter.format(amount));
                    View buttonExport = ((ViewFinder) screen.dialogs.finder).view(R.id.buttonExport);
                    View buttonClose = ((ViewFinder) screen.dialogs.finder).view(R.id.buttonClose);
                    TextView textCurrencyUsed = ((ViewFinder) screen.dialogs.finder).labelView(R.id.textCurrencyUsed);
                    if (formatter.isSymbolHidden()) {
                        textCurrencyUsed.setText(screen.context.getString(R.string.currency_used) + " " + formatter.getIsoCode());
                        textCurrencyUsed.setVisibility(View.VISIBLE);
                    } else {
                        textCurrencyUsed.setVisibility(View.GONE);
                    }
                    MovementAdapter adapter = new MovementAdapter(screen.context, cursor, screen.database, screen.preferences, formatter, 0, true);
                    listDetail.setAdapter(adapter);
                    listDetail.setOnItemClickListener(new DetailItemClickListener(2, screen, adapter, textTotal));
                    buttonExport.setOnClickListener(new ExportClickListener(screen, cursor, period, account, category));
                    buttonClose.setOnClickListener(new CloseClickListener(8, screen, cursor, detailDialog));
                    if (cursor.getCount() == 0) {
                        screen.dialogs.showMessage(R.string.message_attention_23, R.layout.dialog_attention, "");
                        buttonExport.setEnabled(false);
                    }
                }
                this.dialog.dismiss();
                return;
            }
            default: {
                BudgetScreen screen = this.screen;
                screen.selectedIndex = position;
                screen.selectionText.setText((CharSequence) screen.options.get(position));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
