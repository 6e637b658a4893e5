package unnamed;

// SKELETON
public class TimeValue {
}
