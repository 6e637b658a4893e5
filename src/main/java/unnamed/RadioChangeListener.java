/*
 * Turns a radio group's checked-button change into a stored setting, picking the setting by the
 * kind code given at construction. Kinds 0 to 3 treat the owner as a SettingsFragment and write
 * into its preferences, in order: the save-button choice, the date format, the time format or the
 * week start day. Any other kind treats the owner as an ActivityDropboxSettings and asks it to
 * save a folder choice. The owner's runtime type must match the kind for the cast in each branch
 * to succeed.
 */
package unnamed;

import android.widget.RadioGroup;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityDropboxSettings;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Selects which setting this listener writes: 0 to 3 for the settings options, any other value
     * for the folder choice.
     */
    public final int kind;
    /**
     * Screen that receives the change; it is held as Object and cast per branch.
     */
    public final Object owner;

    public RadioChangeListener(Object owner, int code) {
        this.kind = code;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (kind) {
            case 0:

                SettingsFragment instance1 = (SettingsFragment) owner;

                // Stores the index 0, 1 or 2 of the checked save button; an id matching none of
                // the three writes nothing.
                if (checkedId == R.id.radioButtonSave1) {
                    StringBuilderUtils.putInt(instance1.preferences,
                            "button_save", 0);
                } else if (checkedId == R.id.radioButtonSave2) {
                    StringBuilderUtils.putInt(instance1.preferences,
                            "button_save", 1);
                } else if (checkedId == R.id.radioButtonSave3) {
                    StringBuilderUtils.putInt(instance1.preferences,
                            "button_save", 2);
                }
                break;
            case 1:

                SettingsFragment instance2 = (SettingsFragment) owner;

                if (checkedId == R.id.radioDate1) {
                    // The pattern text is stored as written, for example radioDate3 stores
                    // yyyy/mm/dd.
                    AnalyticsLogger.putString(instance2.preferences,
                            "date_format", "dd/mm/yyyy");
                } else if (checkedId == R.id.radioDate2) {
                    AnalyticsLogger.putString(instance2.preferences,
                            "date_format", "mm/dd/yyyy");
                } else if (checkedId == R.id.radioDate3) {
                    AnalyticsLogger.putString(instance2.preferences,
                            "date_format", "yyyy/mm/dd");
                }
                break;
            case 2:

                SettingsFragment instance3 = (SettingsFragment) owner;

                if (checkedId == R.id.radioTime1) {
                    AnalyticsLogger.putString(instance3.preferences,
                            "time_format", "12:00 pm");
                } else if (checkedId == R.id.radioTime2) {
                    AnalyticsLogger.putString(instance3.preferences,
                            "time_format", "24:00 hrs");
                }
                break;
            case 3:

                SettingsFragment instance4 = (SettingsFragment) owner;

                if (checkedId == R.id.radioWeek1) {
                    AnalyticsLogger.putString(instance4.preferences,
                            "week_start_day", "sunday");
                } else if (checkedId == R.id.radioWeek2) {
                    AnalyticsLogger.putString(instance4.preferences,
                            "week_start_day", "monday");
                }
                break;
            default:

                // Every kind outside 0 to 3 lands here, so an unexpected code paired with a
                // SettingsFragment owner fails this cast.
                ActivityDropboxSettings instance5 = (ActivityDropboxSettings) owner;

                if (checkedId == R.id.radioFolderV2) {
                    instance5.saveFolder(0, R.string.app_folder_v2);
                } else if (checkedId == R.id.radioFolderApp) {
                    instance5.saveFolder(1, R.string.app_name);
                } else if (checkedId == R.id.radioFolderIOS) {
                    // The folder codes used are 0, 1 and 3; no button here passes 2.
                    instance5.saveFolder(3, R.string.app_folder_ios);
                }
                break;
        }
    }
}
