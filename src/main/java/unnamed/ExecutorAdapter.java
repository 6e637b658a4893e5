package unnamed;

/** SKELETON */
public class ExecutorAdapter {
}
