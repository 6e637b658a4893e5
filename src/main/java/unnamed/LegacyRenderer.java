package unnamed;

/**
 * A drawing layer drawn through the host view's own drawing (before Android 10).
 */
public final class LegacyRenderer extends Renderer {
    public final ComposeHostView host;
    public final DrawOptions options;
    public final CanvasDrawScope scope;

    public LegacyRenderer(ComposeHostView host, DrawOptions options, CanvasDrawScope scope) {
        this.host = host;
        this.options = options;
        this.scope = scope;
    }

    @Override
    public final void discard() {
        this.host.invalidate();
    }
}
