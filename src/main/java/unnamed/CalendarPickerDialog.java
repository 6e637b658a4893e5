package unnamed;

// SKELETON
public class CalendarPickerDialog {
}
