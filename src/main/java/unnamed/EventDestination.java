package unnamed;

/** SKELETON */
public class EventDestination {
}
