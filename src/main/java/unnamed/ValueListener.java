package unnamed;

/**
 * Receives the calculator, calendar and time dialogs' results for the accounts screen's transfer
 * dialog: amount, date and time.
 */
public final class ValueListener implements HourTextListener, MinuteTextListener, TimeChangeListener {
    public final AccountsFragment fragment;

    public ValueListener(AccountsFragment fragment) {
        this.fragment = fragment;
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
            fragment.transferIsoCode = date;
            fragment.textExtra1.setText(fragment.utils.formatShortDate(date));
        }
    }

    @Override
    public void onTimeChanged(int hour, int minute) {
        fragment.spareInt1 = hour;
        fragment.spareInt2 = minute;
        fragment.spareInt3 = hour >= 12 ? 1 : 0;
        ExpenseUtils utils = fragment.utils;
        fragment.transferAmountText.setText(utils.formatTwentyFourHrs(utils.formatTime(hour, minute, fragment.spareInt3)));
    }
}
