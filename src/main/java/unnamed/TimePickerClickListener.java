/*
 * One click listener drives four time-adjust buttons on a SettingsFragment, with kind choosing
 * hour up (0), hour down (1), minute up (2) or minute down (any other value). Each branch updates
 * the fragment's hour or minute with wraparound and then shows the new value as two-digit text in
 * the label. The fragment field is always updated before the label is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TimePickerClickListener implements View.OnClickListener {
    public final SettingsFragment picker;
    public final TextView label;
    public final int kind;

    public TimePickerClickListener(SettingsFragment settingsFragment, TextView textView, int kind) {
        this.kind = kind;
        this.picker = settingsFragment;
        this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TextView textView = this.label;
        SettingsFragment settingsFragment = this.picker;
        switch (kind) {
            case 0: {
                int hour = settingsFragment.hour;
                // Wraps at the top: 23 becomes 0 and 5 becomes 6; any value of 23 or more resets
                // to 0.
                settingsFragment.hour = hour >= 23 ? 0 : ++hour;
                ExpenseUtils expenseUtils = settingsFragment.expenseUtils;
                int newHour = settingsFragment.hour;
                // getClass() only forces a NullPointerException if expenseUtils is null, since
                // padTwoDigits is called statically.
                expenseUtils.getClass();
                String text = ExpenseUtils.padTwoDigits(newHour);
                textView.setText(text);
                break;
            }
            case 1: {
                int hour = settingsFragment.hour;
                // Wraps at the bottom: 0 becomes 23 and 7 becomes 6; any value of 0 or less goes
                // to 23.
                settingsFragment.hour = hour <= 0 ? 23 : --hour;
                ExpenseUtils expenseUtils = settingsFragment.expenseUtils;
                int newHour = settingsFragment.hour;
                expenseUtils.getClass();
                String text = ExpenseUtils.padTwoDigits(newHour);
                textView.setText(text);
                break;
            }
            case 2: {
                int minute = settingsFragment.minute;
                // Wraps 59 to 0; any value of 59 or more resets to 0.
                settingsFragment.minute = minute >= 59 ? 0 : ++minute;
                ExpenseUtils expenseUtils = settingsFragment.expenseUtils;
                int newMinute = settingsFragment.minute;
                expenseUtils.getClass();
                String text = ExpenseUtils.padTwoDigits(newMinute);
                textView.setText(text);
                break;
            }
            default: {
                int minute = settingsFragment.minute;
                // Wraps 0 to 59; any value of 0 or less goes to 59.
                settingsFragment.minute = minute <= 0 ? 59 : --minute;
                ExpenseUtils expenseUtils = settingsFragment.expenseUtils;
                int newMinute = settingsFragment.minute;
                expenseUtils.getClass();
                String text = ExpenseUtils.padTwoDigits(newMinute);
                textView.setText(text);
            }
        }
    }
}
