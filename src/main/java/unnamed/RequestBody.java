package unnamed;

/** SKELETON */
public class RequestBody {
}
