package unnamed;

/**
 * Renders a piece of content into the composer it is given.
 */
public final class ComposeContent {
    private ComposeContent() {
    }

    public static void render(String name, ContentConfig config, ContentHandler handler, int retryCount, boolean enabled, int priority, int flags, ComposerHandle composer, int changed) {
        composer.render(name, config, handler, retryCount, enabled, priority, flags, changed);
    }
}
