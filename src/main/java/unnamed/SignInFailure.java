package unnamed;

/** SKELETON */
public class SignInFailure {
}
