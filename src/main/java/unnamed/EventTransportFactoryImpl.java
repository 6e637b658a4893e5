package unnamed;

/** SKELETON */
public class EventTransportFactoryImpl {
}
