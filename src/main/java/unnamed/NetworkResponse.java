package unnamed;

/** SKELETON */
public class NetworkResponse {
}
