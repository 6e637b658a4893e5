package unnamed;

/**
 * Told about SecondEvents.
 */
public interface SecondListener {
    void onEvent(SecondEvent event);
}
