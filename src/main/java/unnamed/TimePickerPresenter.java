/*
 * Relays time-picker and text callbacks into the owning AddRecordsFragment, updating its fields
 * and refreshing the matching text views.
 */
package unnamed;

public final class TimePickerPresenter implements TimeChangeListener, HourTextListener, MinuteTextListener {
    public final AddRecordsFragment owner;

    public TimePickerPresenter(AddRecordsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onTimeChanged(int hour, int minute) {
        // The hour goes into owner.dayOfMonth and the flag into hourOfDay; for example 14:05
        // stores 14, 5 and 1, then the time text is formatted from them.
        owner.dayOfMonth = hour;
        owner.minute = minute;
        // 1 from hour 12 on, otherwise 0
        int amPm = hour >= 12 ? 1 : 0;
        owner.hourOfDay = amPm;
        owner.textTime.setText(owner.preferencesHelper.formatTwentyFourHrs(
                owner.preferencesHelper.formatTime(owner.dayOfMonth, owner.minute, amPm)
        ));
    }

    @Override
    public void onHourTextChanged(String hour) {
        // Empty text is ignored, so clearing the field leaves editAmount and, below, selectedDate
        // unchanged.
        if (!hour.isEmpty()) {
            owner.editAmount.setText(hour);
        }
    }

    @Override
    public void onMinuteTextChanged(String minute) {
        if (!minute.isEmpty()) {
            owner.selectedDate = minute;
            owner.textDate.setText(owner.preferencesHelper.formatShortDate(minute));
        }
    }
}
