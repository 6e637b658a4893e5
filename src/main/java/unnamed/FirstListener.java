package unnamed;

/**
 * Told about FirstEvents.
 */
public interface FirstListener {
    void onEvent(FirstEvent event);
}
