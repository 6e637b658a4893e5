package unnamed;

/** SKELETON */
public class EventTransportFactory {
}
