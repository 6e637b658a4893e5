package unnamed;

/** SKELETON */
public class InterceptorKeys {
}
