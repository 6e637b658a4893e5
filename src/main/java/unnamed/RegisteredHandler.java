package unnamed;

/** SKELETON */
public class RegisteredHandler {
}
