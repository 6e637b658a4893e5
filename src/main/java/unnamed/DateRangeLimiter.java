package unnamed;

/** The time picker's listener, which also decides what it may select; told of each selection. */
public interface DateRangeLimiter extends TimePickerController {
}
