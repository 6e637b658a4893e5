package unnamed;

/** SKELETON */
public class ApiClient {
}
