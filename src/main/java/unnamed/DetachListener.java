package unnamed;

/**
 * Told to take its view off the screen.
 */
public interface DetachListener {
    void detachView();
}
