package unnamed;

/**
 * State a suspended call keeps while it waits to be resumed.
 */
public final class ContinuationState {
}
