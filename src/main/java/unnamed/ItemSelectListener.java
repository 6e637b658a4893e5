/*
 * Handles a tap in an account's list dialog. Kind 0 takes the tapped CurrencyItem and stores its
 * code on the fragment and its spinner. Any other kind sets the account's sign from the position.
 * The dialog is dismissed in every case.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Picks in the account dialog: 0 the account's currency, 1 its type (income or expense).
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final AccountsFragment fragment;
    public final ArrayList items;
    public final Dialog dialog;
    public final int kind;

    public ItemSelectListener(AccountsFragment fragment, ArrayList items, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountsFragment f = this.fragment;
        if (kind == 0) {
            CurrencyItem currency = (CurrencyItem) items.get(position);
            f.isoCode = currency.code;
            f.currencySpinner.setText(currency.code);
            // Picking the default currency resets the rate to 1.0; any other currency keeps the
            // rate the fragment already held.
            if (currency.code.equals(f.defaultIsoCode)) {
                f.rate = 1.0;
            }
        } else {
            // Position 0 gives "+"; every other position gives "-".
            f.sign = position == 0 ? "+" : "-";
            f.updateTypeView();
        }
        dialog.dismiss();
    }
}
