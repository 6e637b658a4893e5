package unnamed;

/**
 * A drawing layer of a composed view, with the paint made for its current size; discard frees
 * what it draws into.
 */
public abstract class Renderer {
    public PaintFactory factory;
    public Object paint;

    public abstract void discard();
}
