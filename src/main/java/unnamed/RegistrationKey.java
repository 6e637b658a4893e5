package unnamed;

/** SKELETON */
public class RegistrationKey {
}
