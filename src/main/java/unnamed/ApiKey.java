package unnamed;

/** SKELETON */
public class ApiKey {
}
