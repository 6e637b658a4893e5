package unnamed;

/** SKELETON */
public class SignInRegistry {
}
