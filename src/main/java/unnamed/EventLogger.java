package unnamed;

/** SKELETON */
public class EventLogger {
}
