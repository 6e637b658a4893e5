package unnamed;

/** SKELETON */
public class ExecutorSupplier {
}
