package unnamed;

/** SKELETON */
public class SessionEvent {
}
