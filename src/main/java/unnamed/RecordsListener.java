package unnamed;

/**
 * The transfer page's link to its screen and dialogs: it saves the page for the screen's save
 * button and receives the calculator, calendar and time dialogs' results.
 */
public final class RecordsListener implements HourTextListener, MinuteTextListener, TimeChangeListener {
    public final TransferFragment fragment;

    public RecordsListener(TransferFragment fragment) {
        this.fragment = fragment;
    }

    public void save() {
        fragment.validateAndSave();
    }

    @Override
    public void onHourTextChanged(String value) {
        if (!value.isEmpty()) {
            fragment.amountEdit.setText(value);
        }
    }

    @Override
    public void onMinuteTextChanged(String date) {
        if (!date.isEmpty()) {
            fragment.date = date;
            fragment.dateText.setText(fragment.settings.formatShortDate(date));
        }
    }

    @Override
    public void onTimeChanged(int hour, int minute) {
        fragment.hour = hour;
        fragment.minute = minute;
        fragment.amPm = hour >= 12 ? 1 : 0;
        ExpenseUtils utils = fragment.settings;
        fragment.timeText.setText(utils.formatTwentyFourHrs(utils.formatTime(hour, minute, fragment.amPm)));
    }
}
