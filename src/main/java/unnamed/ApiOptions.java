package unnamed;

/** SKELETON */
public class ApiOptions {
}
