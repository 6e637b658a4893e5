package unnamed;

/** SKELETON */
public class ExecutionConfig {
}
