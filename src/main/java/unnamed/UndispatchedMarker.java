package unnamed;

/** SKELETON */
public class UndispatchedMarker {
}
