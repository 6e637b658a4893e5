/*
 * Handles the currency dialog's save button in CurrencyFormatFragment. It validates the ISO code,
 * then picks an insert with id 0 or an update whose id comes from the fragment's current cursor
 * row. It writes the row with a flag name derived from the code, then requeries the table into the
 * adapter and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;

import mic.app.gastosdiarios.R;

/**
 * Saves the currency dialog: a new ISO code (refused when it exists) or the edited row, then
 * reloads the currency list.
 */
public final class SaveCurrencyClickListener implements View.OnClickListener {
    public final CurrencyFormatFragment fragment;
    public final boolean isNew;
    public final EditText isoCodeEdit;
    public final EditText symbolEdit;
    public final Dialog dialog;

    public SaveCurrencyClickListener(CurrencyFormatFragment fragment, boolean isNew, EditText isoCodeEdit, EditText symbolEdit, Dialog dialog) {
        this.fragment = fragment;
        this.isNew = isNew;
        this.isoCodeEdit = isoCodeEdit;
        this.symbolEdit = symbolEdit;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CurrencyFormatFragment f = this.fragment;
        DatabaseHelper database = f.database;
        // Locale.ROOT keeps case conversion independent of the device locale, so " usd " becomes
        // "USD" everywhere.
        String isoCode = isoCodeEdit.getText().toString().trim().toUpperCase(Locale.ROOT);
        String symbol = symbolEdit.getText().toString().trim();
        if (isoCode.isEmpty()) {
            isoCodeEdit.setError(f.context.getString(R.string.message_attention_31));
            return;
        }
        int id = 0;
        if (isNew) {
            if (database.currency_exists(isoCode)) {
                isoCodeEdit.setError(f.context.getString(R.string.message_exist_currency));
                return;
            }
        } else {
            // Editing relies on f.cursor being positioned on the row that was opened in the
            // dialog.
            id = database.readInt(f.cursor, "_id");
        }
        // The flag name comes from the lowercased code: "USD" gives "flag_usd".
        database.onSaveCurrency(id, isoCode, symbol, "flag_" + isoCode.toLowerCase(Locale.ROOT));
        // The list is requeried sorted by iso_code; CursorAdapter.changeCursor closes the old
        // cursor when it swaps in the new one.
        f.cursor = database.queryTable("table_currencies", "*", "iso_code");
        f.adapter.changeCursor(f.cursor);
        dialog.dismiss();
    }
}
