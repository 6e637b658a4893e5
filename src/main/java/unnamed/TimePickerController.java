package unnamed;

// SKELETON
public class TimePickerController {
}
