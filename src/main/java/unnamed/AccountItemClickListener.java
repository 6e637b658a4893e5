package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * The account picked for the transfer page: 0 the source account, 1 the target account.
 */
public final class AccountItemClickListener implements AdapterView.OnItemClickListener {
    public final TransferFragment fragment;
    public final ArrayList items;
    public final int which;
    public final Dialog dialog;

    public AccountItemClickListener(TransferFragment fragment, ArrayList items, int which, Dialog dialog) {
        this.fragment = fragment;
        this.items = items;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AccountItem item = (AccountItem) items.get(position);
        TransferFragment fragment = this.fragment;
        int color = fragment.viewFinder.getTextColorPrimary();
        if (which == 0) {
            fragment.sourceAccount = item.name;
            fragment.sourceIcon = item.iconResId;
            fragment.sourceImage.setImageResource(item.iconResId);
            fragment.sourceSpinner.setText(item.name);
            fragment.sourceSpinner.setTextColor(color);
        } else {
            fragment.targetAccount = item.name;
            fragment.targetIcon = item.iconResId;
            fragment.targetImage.setImageResource(item.iconResId);
            fragment.targetSpinner.setText(item.name);
            fragment.targetSpinner.setTextColor(color);
        }
        dialog.dismiss();
    }
}
