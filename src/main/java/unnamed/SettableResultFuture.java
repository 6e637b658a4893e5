package unnamed;

/**
 * A result future that its owner completes, directly or from another future.
 */
public class SettableResultFuture extends ResultFuture {
}
