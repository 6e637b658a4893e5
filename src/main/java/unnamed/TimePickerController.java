package unnamed;

/** Told each time the picker's selected time changes. */
public interface TimePickerController {
    void onTimeChanged(TimeValue time);
}
