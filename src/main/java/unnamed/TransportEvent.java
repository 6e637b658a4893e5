package unnamed;

/** SKELETON */
public class TransportEvent {
}
