package unnamed;

/** SKELETON */
public class BaseServiceClient {
}
