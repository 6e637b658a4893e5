package unnamed;

/**
 * Dispatcher a suspended worker step resumes on.
 */
public interface TaskDispatcher {
}
