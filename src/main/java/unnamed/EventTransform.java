package unnamed;

/** SKELETON */
public class EventTransform {
}
