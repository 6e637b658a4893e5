package unnamed;

/**
 * A draw scope: its density (a) and font scale (A), its draw context (D) and size (c), and drawing
 * rectangles (F) and paths with a brush (n) or a colour (u). The static methods fill in defaults.
 */
public interface DrawScope {
    float a();

    float A();

    CanvasDrawContext D();

    void F(long color, long topLeft, long size, DrawStyleBase style, int blendMode);

    void n(PlatformPath path, PaintBrush brush, float alpha, DrawStyleBase style, int blendMode);

    void u(PlatformPath path, long color, DrawStyleBase style);

    /** The packed size of the area drawn on. */
    default long c() {
        return D().C();
    }

    /** Draws a rectangle of a colour from the origin; mask bit 4 sizes it to the whole area. */
    static void j(DrawScope scope, long color, long size, int mask) {
        long resolvedSize = (mask & 4) != 0 ? scope.c() : size;
        scope.F(color, 0L, resolvedSize, FillDrawStyle.j, 3);
    }

    /** Draws a path with a brush; mask bit 8 fills it instead of using the given style. */
    static void O(DrawScope scope, PlatformPath path, PaintBrush brush, DrawStyleBase style, int mask) {
        DrawStyleBase resolved = (mask & 8) != 0 || style == null ? FillDrawStyle.j : style;
        scope.n(path, brush, 1.0f, resolved, 3);
    }

    static void drawWithDefaults(DrawScope scope, PlatformPath path, PaintBrush brush, DrawStyleBase style, int mask) {
        O(scope, path, brush, style, mask);
    }
}
