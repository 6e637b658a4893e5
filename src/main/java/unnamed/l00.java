package unnamed;

/**
 * Draws the content, then a rectangle with a solid brush at an offset and size in a style.
 */
public final class l00 implements Invokable {
    public final cv3 a;
    public final long b;
    public final long c;
    public final xi2 d;

    public l00(cv3 brush, long offset, long size, xi2 style) {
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
        return zb4.a;
    }
}
