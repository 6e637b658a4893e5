package unnamed;

/** SKELETON */
public class EventPriority {
}
