/*
 * Handles a tap in the category or account picker dialog of AddRecordsFragment2. Type 0 treats the
 * item as a CategoryItem, and any other type treats it as an AccountItem. The chosen item's icon
 * and label are copied into the fragment's views before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    public final AddRecordsFragment2 owner;
    public final ArrayList items;
    public final Dialog dialog;
    public final int type;

    public ThemeItemClickListener(AddRecordsFragment2 fragment, ArrayList items, Dialog dialog, int type) {
        this.type = type;
        this.owner = fragment;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                // For type 0 the list has to hold CategoryItem objects, or the cast throws.
                CategoryItem item = (CategoryItem) this.items.get(position);
                owner.categoryIcon.setImageResource(item.iconResId);
                owner.categoryText.setText(item.label);
                owner.categoryText.setTextColor(owner.viewHelper.getTextColor());
                dialog.dismiss();
                break;
            default:
                AccountItem account = (AccountItem) this.items.get(position);
                String name = account.name;
                owner.selectedAccount = name;
                owner.accountIcon.setImageResource(account.iconResId);
                owner.accountText.setText(name);
                // The category is reset only after selectedAccount holds the new name, so
                // resetCategory sees the new account.
                owner.resetCategory();
                dialog.dismiss();
                break;
        }
    }
}
