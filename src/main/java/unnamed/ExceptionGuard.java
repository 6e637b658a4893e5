package unnamed;

/** SKELETON */
public class ExceptionGuard {
}
