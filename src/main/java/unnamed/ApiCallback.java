package unnamed;

/** SKELETON */
public class ApiCallback {
}
