/*
 * Applies a currency-format choice to the fragment's fields, then restyles its buttons and
 * refreshes the preview. The decimals choice instead opens a list dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import mic.app.gastosdiarios.R;

/**
 * Currency-format choices: 0 "9,425,216.00", 1 "9.425.216,00", 2 symbol on the left, 3 on the
 * right, 4 picks the number of decimals.
 */
public final class CurrencyFormatClickListener implements View.OnClickListener {
    public final CurrencyFormatFragment fragment;
    public final int kind;

    public CurrencyFormatClickListener(CurrencyFormatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CurrencyFormatFragment f = this.fragment;
        switch (kind) {
            case 0:
            case 1:
                f.currencyFormat = kind;
                break;
            case 2:
            case 3:
                // Kind 2 maps to gravity 0 and kind 3 maps to gravity 1.
                f.currencyGravity = kind - 2;
                break;
            default: {
                // Every kind from 4 up lands here. The list preselects the current decimalsNumber,
                // and the returned list gets a PopupItemClickListener with code 4 to handle the
                // pick.
                ArrayList<String> decimals = new ArrayList<>(Arrays.asList("0", "2", "3", "4", "5", "6"));
                Dialog dialog = f.dialogs.createDialog(R.layout.dialog_listview, true);
                f.settingsStore.buildSelectionList(dialog, String.valueOf(f.decimalsNumber), decimals)
                        .setOnItemClickListener(new PopupItemClickListener(4, f, dialog));
                // This returns before the restyle and preview, because nothing has changed until
                // an item is picked.
                return;
            }
        }
        f.updateButtonStyles();
        f.updatePreview();
    }
}
