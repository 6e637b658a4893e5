package unnamed;

/** SKELETON */
public class RequestState {
}
