package unnamed;

import android.view.View;
import android.widget.TextView;

import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Opens the categories screen's account picker for a text view (see showAccountPicker).
 */
public final class AccountPickerListener implements View.OnClickListener {
    public final ActivityEditCategories activity;
    public final TextView accountView;
    public final int position;

    public AccountPickerListener(ActivityEditCategories activity, TextView accountView, int position) {
        this.activity = activity;
        this.accountView = accountView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.showAccountPicker(accountView, position);
    }
}
