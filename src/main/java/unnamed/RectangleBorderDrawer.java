package unnamed;

/**
 * Draws the content, then a rectangle with a solid brush at an offset and size in a style.
 */
public final class RectangleBorderDrawer implements Invokable {
    public final SolidColorBrush a;
    public final long b;
    public final long c;
    public final DrawStyleBase d;

    public RectangleBorderDrawer(SolidColorBrush brush, long offset, long size, DrawStyleBase style) {
        this.a = brush;
        this.b = offset;
        this.c = size;
        this.d = style;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        drawScope.flush();
        if (a != null) {
            drawScope.F(a.j, b, c, d, 3);
        }
        return NoValue.a;
    }
}
