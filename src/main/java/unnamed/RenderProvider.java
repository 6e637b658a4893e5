package unnamed;

/**
 * Makes and releases the drawing layers of a composed view.
 */
public interface RenderProvider {
    RenderHandle createRenderer();

    void release(RenderHandle handle);
}
