/*
 * Takes the results of the edit screen's dialogs and writes each into the activity's fields and
 * views, storing the time in a 12-hour "hh:mm am/pm" form and showing it through
 * formatTwentyFourHrs.
 */
package unnamed;

import mic.app.gastosdiarios.activities.ActivityEditRecords;

/**
 * Receives the calculator, calendar and time dialogs' results for the edit screen: amount, date
 * and time (kept in 12-hour form, as stored).
 */
public final class EditRecordsDialogListener implements HourTextListener, MinuteTextListener, TimeChangeListener {
    public final ActivityEditRecords activity;

    public EditRecordsDialogListener(ActivityEditRecords activity) {
        this.activity = activity;
    }

    @Override
    public void onHourTextChanged(String value) {
        // An empty result leaves the current amount in place.
        if (!value.isEmpty()) {
            activity.amountEdit.setText(value);
        }
    }

    @Override
    public void onMinuteTextChanged(String date) {
        // An empty date is ignored, so the stored date and its label stay as they were.
        if (!date.isEmpty()) {
            activity.date = date;
            activity.dateText.setText(activity.formatHelper.formatShortDate(date));
        }
    }

    @Override
    public void onTimeChanged(int hour, int minute) {
        ExpenseUtils utils = activity.formatHelper;
        // Hours 0 to 11 are am and 12 to 23 are pm.
        int amPm = hour >= 12 ? 1 : 0;
        // Maps 0 and 12 to 12 and all other hours to hour % 12, so 13:05 becomes 1 with " pm" and
        // 00:30 becomes 12 with " am".
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        activity.time = ExpenseUtils.padTwoDigits(hour12) + ":" + ExpenseUtils.padTwoDigits(minute) + (amPm == 1 ? " pm" : " am");
        // The stored time keeps the 12-hour form, while the label shows whatever
        // formatTwentyFourHrs makes of it.
        activity.timeText.setText(utils.formatTwentyFourHrs(activity.time));
    }
}
