package unnamed;

/** SKELETON */
public class ExecutorRef {
}
