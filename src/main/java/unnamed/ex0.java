package unnamed;

/**
 * A draw scope: its density (a) and font scale (A), its draw context (D) and size (c), and drawing
 * rectangles (F) and paths with a brush (n) or a colour (u). The static methods fill in defaults.
 */
public interface ex0 {
    float a();

    float A();

    jm D();

    void F(long color, long topLeft, long size, xi2 style, int blendMode);

    void n(ah path, dn2 brush, float alpha, xi2 style, int blendMode);

    void u(ah path, long color, xi2 style);

    /** The packed size of the area drawn on. */
    default long c() {
        return D().C();
    }

    /** Draws a rectangle of a colour from the origin; mask bit 4 sizes it to the whole area. */
    static void j(ex0 scope, long color, long size, int mask) {
        long resolvedSize = (mask & 4) != 0 ? scope.c() : size;
        scope.F(color, 0L, resolvedSize, c81.j, 3);
    }

    /** Draws a path with a brush; mask bit 8 fills it instead of using the given style. */
    static void O(ex0 scope, ah path, dn2 brush, xi2 style, int mask) {
        xi2 resolved = (mask & 8) != 0 || style == null ? c81.j : style;
        scope.n(path, brush, 1.0f, resolved, 3);
    }

    static void drawWithDefaults(ex0 scope, ah path, dn2 brush, xi2 style, int mask) {
        O(scope, path, brush, style, mask);
    }
}
