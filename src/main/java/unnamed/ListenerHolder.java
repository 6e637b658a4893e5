package unnamed;

/**
 * Holds the listener of a state.
 */
public final class ListenerHolder {
    public StateListener listener;
}
