package unnamed;

/**
 * A graphics layer and the block that draws it (d, on a canvas and layer).
 */
public final class GraphicsLayer {
    public TwoArgumentFunction d;
}
