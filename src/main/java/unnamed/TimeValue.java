package unnamed;

/** A time of day picked on the clock face: hour 0-23, minute and second 0-59. */
public final class TimeValue {
    public final int hour;
    public final int minute;
    public final int second;

    public TimeValue(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
