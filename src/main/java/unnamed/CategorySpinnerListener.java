/*
 * Click listener for a list dialog. It writes the clicked AccountItem's name to a shared one-slot
 * array and a label, then shows or hides the view for the all-accounts choice. It then resets the
 * dependent state and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Handles the selection of an account from the account list dialog.
 */
public final class CategorySpinnerListener implements AdapterView.OnItemClickListener {

    public final ArrayList items;
    public final ActivityEditCategories activity;
    /**
     * One-element array shared with the creator, so the name chosen here is visible outside the
     * listener.
     */
    public final String[] selectedHolder;
    public final Dialog dialog;
    public final Button actionButton;
    public final TextView optionalView;
    public final TextView hintView;
    public final TextView selectedLabel;
    /**
     * One-element array whose slot is set to null on every pick.
     */
    public final String[] resetHolder;

    public CategorySpinnerListener(ActivityEditCategories activity,
 String[] selectedHolder, ArrayList items, TextView selectedLabel,
 TextView optionalView, String[] resetHolder, TextView hintView,
 Button actionButton, Dialog dialog) {
        this.activity = activity;
        this.selectedHolder = selectedHolder;
        this.items = items;
        this.selectedLabel = selectedLabel;
        this.optionalView = optionalView;
        this.resetHolder = resetHolder;
        this.hintView = hintView;
        this.actionButton = actionButton;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final int BASE = ActivityEditCategories.DEFAULT_VALUE;
        // Every entry of items must be an AccountItem; any other type fails the cast with
        // ClassCastException.
        AccountItem item = (AccountItem) items.get(position);
        String sItem = item.name;
        selectedHolder[0] = sItem;
        selectedLabel.setText(sItem);
        // The optional view is shown only when "all accounts" is selected
        final int visible;
        if (selectedHolder[0].equals(activity.getString(R.string.account_all))) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }
        optionalView.setVisibility(visible);
        resetHolder[0] = null;
        // A new pick restores the spinner hint and disables the action button, so a selection
        // alone never leaves that button enabled.
        hintView.setText(R.string.spinner_text);
        actionButton.setEnabled(false);
        dialog.dismiss();
    }

}
