/*
 * Stores the reminder switch's state on the settings fragment and colours the hour and minute
 * texts to show whether the time applies.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

/** The reminder switch: turns the daily reminder on or off (saved with the dialog) and greys the time. */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final TextView textHours;
    public final int enabledColor;
    public final TextView textMinutes;
    public final int disabledColor;

    public NotificationSwitchListener(SettingsFragment fragment, TextView textHours, int enabledColor, TextView textMinutes, int disabledColor) {
        this.fragment = fragment;
        this.textHours = textHours;
        this.enabledColor = enabledColor;
        this.textMinutes = textMinutes;
        this.disabledColor = disabledColor;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the fragment's field is set here; this method saves nothing itself.
        fragment.notificationsEnabled = isChecked;
        // Both time texts get the same colour, so unchecking gives hours and minutes disabledColor
        // alike.
        int color = isChecked ? enabledColor : disabledColor;
        textHours.setTextColor(color);
        textMinutes.setTextColor(color);
    }
}
