package unnamed;

/**
 * What a worker answered when it finished.
 */
public abstract class WorkResult {
}
