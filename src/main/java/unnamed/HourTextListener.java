package unnamed;

/**
 * Receives the calculator's result: the text it showed, or "" when it was cancelled.
 */
public interface HourTextListener {
    void onHourTextChanged(String value);
}
