package unnamed;

/**
 * Receives the date picked in the calendar dialog, as dd/MM/yyyy.
 */
public interface MinuteTextListener {
    void onMinuteTextChanged(String date);
}
