package unnamed;

/** SKELETON */
public class ApiResponseException {
}
