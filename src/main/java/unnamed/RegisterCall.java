package unnamed;

/** SKELETON */
public class RegisterCall {
}
