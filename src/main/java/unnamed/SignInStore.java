package unnamed;

/** SKELETON */
public class SignInStore {
}
