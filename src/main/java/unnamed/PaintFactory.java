package unnamed;

/** Makes the paint of a renderer for a draw size, the canvas size and the draw scope. */
public interface PaintFactory {
    Object create(long size, long canvasSize, DrawScope2 scope);
}
