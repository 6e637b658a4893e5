package unnamed;

/**
 * Job a suspended worker step waits on.
 */
public interface JobState {
}
