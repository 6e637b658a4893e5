package unnamed;

/**
 * Whether a dispatch is waiting to run.
 */
public final class EventState {
    public boolean pending;
}
