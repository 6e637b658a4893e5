package unnamed;

/** SKELETON */
public class RegistrationToken {
}
