package unnamed;

/**
 * A job: a cancellable piece of work with a life cycle.
 */
public interface CoroutineJob {
}
