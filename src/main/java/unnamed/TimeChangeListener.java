package unnamed;

/**
 * Told about a time or date chosen in a picker; a listener overrides the one it handles.
 */
public interface TimeChangeListener {
    default void onTimeChanged(int hour, int minute) {
    }

    default void applySelection(String value) {
    }
}
