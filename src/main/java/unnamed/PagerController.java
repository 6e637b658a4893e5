/*
 * Routes the results of text and time callbacks into the fields of the AddRecordsFragment2 it
 * holds, and passes save on to that fragment's saveRecord.
 */
package unnamed;

/**
 * Receives the calculator, calendar and time dialogs' results for the income page, and lets the
 * add-records screen save that page.
 */
public final class PagerController implements HourTextListener, MinuteTextListener, TimeChangeListener {
    public final AddRecordsFragment2 fragment;

    public PagerController(AddRecordsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHourTextChanged(String value) {
        // An empty value leaves the amount field unchanged.
        if (!value.isEmpty()) {
            fragment.amountField.setText(value);
        }
    }

    @Override
    public void onMinuteTextChanged(String date) {
        // An empty date keeps the previous date and its text.
        if (!date.isEmpty()) {
            fragment.selectedDate = date;
            fragment.dateText.setText(fragment.utils.formatShortDate(date));
        }
    }

    @Override
    public void onTimeChanged(int hour, int minute) {
        fragment.savedYear = hour;
        fragment.savedMinute = minute;
        // The flag is 1 for hours 12 and later and 0 before; for example, hour 14 gives 1 and hour
        // 9 gives 0.
        fragment.savedHour = hour >= 12 ? 1 : 0;
        ExpenseUtils utils = fragment.utils;
        // The flag is set first because the formatted time is built from the hour, the minute and
        // that flag.
        fragment.timeText.setText(utils.formatTwentyFourHrs(utils.formatTime(hour, minute, fragment.savedHour)));
    }

    public void save() {
        fragment.saveRecord();
    }
}
