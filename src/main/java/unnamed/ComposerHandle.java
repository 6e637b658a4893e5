package unnamed;

/**
 * The composer content is rendered into.
 */
public interface ComposerHandle {
    void render(String name, ContentConfig config, ContentHandler handler, int retryCount, boolean enabled, int priority, int flags, int changed);
}
