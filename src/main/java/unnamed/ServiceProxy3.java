package unnamed;

/** SKELETON */
public class ServiceProxy3 {
}
