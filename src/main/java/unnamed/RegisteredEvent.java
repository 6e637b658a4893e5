package unnamed;

/** SKELETON */
public class RegisteredEvent {
}
