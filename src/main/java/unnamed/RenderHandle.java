package unnamed;

/**
 * A drawing layer handed out by a RenderProvider; disposing it frees the layer.
 */
public final class RenderHandle {
    public final Renderer renderer;
    public boolean released;

    public RenderHandle(Renderer renderer) {
        this.renderer = renderer;
    }

    public final void dispose() {
        this.renderer.discard();
    }
}
