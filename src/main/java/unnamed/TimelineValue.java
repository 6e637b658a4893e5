package unnamed;

/** SKELETON */
public class TimelineValue {
}
