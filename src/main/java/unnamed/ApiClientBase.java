package unnamed;

/** SKELETON */
public class ApiClientBase {
}
