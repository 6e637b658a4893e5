package unnamed;

// SKELETON
public class DateGroup {
}
