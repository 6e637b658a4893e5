package unnamed;

// SKELETON
public class CalendarItemClickListener {
}
