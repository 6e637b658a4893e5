package unnamed;

/**
 * Told how a shown full-screen ad ended: closed, or failed to show.
 */
public interface ReadyCallback {
    void onReady();

    void onError(LoadError error);
}
