package unnamed;

/**
 * Job that a timeout cancels.
 */
public interface TimeoutTask extends CoroutineJob {
}
