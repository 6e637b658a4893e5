package unnamed;

/**
 * Delivers an event to a registered listener.
 */
public interface ListenerNotifier {
    void onLocationResult(Object listener);
}
