/*
 * Each branch stores the tapped entry, updates the views that show it, then dismisses the dialog.
 * The calendar constructor takes the mode and leaves both views null. The accounts constructor
 * forces mode 2, ignores its fragment argument and leaves owner null, which mode 2 never reads.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One handler for three pickers: mode 0 picks a month, mode 1 a category, either refreshing the
 * calendar; mode 2 picks an account for a field of the accounts screen's transfer dialog. Each
 * then closes the dialog.
 */
public final class PickerItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final CalendarFragment owner;
    public final ArrayList items;
    public final Dialog dialog;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Must not be given mode 2, because that branch uses the null image and text views.
     */
    public PickerItemClickListener(CalendarFragment fragment, ArrayList items, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.items = items;
        this.dialog = dialog;
        this.imageView = null;
        this.textView = null;
    }

    public PickerItemClickListener(AccountsFragment fragment, ArrayList items, ImageView imageView, TextView textView, Dialog dialog) {
        this.mode = 2;
        this.owner = null;
        this.items = items;
        this.dialog = dialog;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        ArrayList items = this.items;
        CalendarFragment owner = this.owner;
        switch (mode) {
            case 0: {
                // Position is zero-based and the month number one-based: the third entry sets 3
                // and a label of the form "<month>, <year>".
                owner.monthNumber = position + 1;
                owner.monthName = (String) items.get(position);
                String s = owner.monthName + ", " + owner.yearNumber;
                owner.monthLabel.setText(s);
                // Runs after the month fields and label are set, so the refresh sees the new
                // month.
                owner.updateCalendar();
                dialog.dismiss();
                return;
            }
            case 2: {
                // items must hold AccountItem entries here; the entry's name and icon go to the
                // views passed in.
                AccountItem account = (AccountItem) items.get(position);
                textView.setText(account.name);
                imageView.setImageResource(account.iconResId);
                dialog.dismiss();
                return;
            }
            // Every mode other than 0 and 2 lands here, so the list must hold CategoryItem
            // entries.
            default: {
                String s = owner.category = ((CategoryItem) items.get(position)).name;
                owner.categorySpinner.setText(s);
                owner.updateCalendar();
                dialog.dismiss();
                return;
            }
        }
    }
}
