package unnamed;

/**
 * Told when the WebView has started up, with its start-up result.
 */
public interface StartupCallback {
    void onStartUp(Object result);
}
