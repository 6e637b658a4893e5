package unnamed;

/** SKELETON */
public class LogContext {
}
