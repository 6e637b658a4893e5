package unnamed;

/** A drawing surface: save/restore, translate, scale, and drawing rectangles and paths with a paint. */
public interface DrawingCanvas {
    /** Scales by sx, sy. */
    void a(float sx, float sy);

    /** Draws the path with the paint. */
    void c(PlatformPath path, AndroidPaint paint);

    /** Saves the current matrix and clip. */
    void e();

    /** Draws the rectangle left, top, right, bottom with the paint. */
    void g(float left, float top, float right, float bottom, AndroidPaint paint);

    /** Translates by dx, dy. */
    void j(float dx, float dy);

    /** Restores the last saved matrix and clip. */
    void k();
}
