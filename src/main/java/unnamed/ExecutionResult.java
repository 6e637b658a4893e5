package unnamed;

/** SKELETON */
public class ExecutionResult {
}
