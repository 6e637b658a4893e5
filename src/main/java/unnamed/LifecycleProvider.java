package unnamed;

/**
 * Something with a lifecycle that observers can be bound to.
 */
public interface LifecycleProvider {
}
