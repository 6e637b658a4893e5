package unnamed;

// SKELETON
public class DateRangeLimiter {
}
