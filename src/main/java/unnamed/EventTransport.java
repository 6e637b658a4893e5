package unnamed;

/** SKELETON */
public class EventTransport {
}
