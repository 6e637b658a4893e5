/*
 * Draw callback that flushes the scope's content, then adds a rounded-rectangle path to the
 * scope's canvas. It unpacks the bounds and radii from packed float pairs. When not filling, it
 * shrinks the radii by the half stroke. It then sets the brush colour, the style chosen by fill
 * and the stroke width on a fresh paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws the content, then a rounded-rectangle border with the brush: filled when fill is set,
 * else stroked strokeWidth wide inside the bounds (topLeft, insetSize) with the corner radius.
 */
public final class RoundedRectangleBorderDrawer implements Invokable {
    public final boolean a;
    public final SolidColorBrush b;
    public final long c;
    public final float d;
    public final float e;
    public final long f;
    public final long g;
    public final StrokeStyle h;

    public RoundedRectangleBorderDrawer(boolean fill, SolidColorBrush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long insetSize, StrokeStyle stroke) {
        this.a = fill;
        this.b = brush;
        this.c = cornerRadius;
        this.d = halfStroke;
        this.e = strokeWidth;
        this.f = topLeft;
        this.g = insetSize;
        this.h = stroke;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DrawScope2) scope).flush();
        DrawingCanvas canvas = ((DrawScope) scope).D().y();
        // Each long packs two floats, x in the high 32 bits and y in the low 32 bits; topLeft
        // gives left and top, and insetSize is added to get right and bottom.
        float left = Float.intBitsToFloat((int) (f >> 32));
        float top = Float.intBitsToFloat((int) (f & 0xffffffffL));
        float right = left + Float.intBitsToFloat((int) (g >> 32));
        float bottom = top + Float.intBitsToFloat((int) (g & 0xffffffffL));
        float rx = Float.intBitsToFloat((int) (c >> 32));
        float ry = Float.intBitsToFloat((int) (c & 0xffffffffL));
        // A stroke is centred on the path, so the radius is reduced by half the stroke width and
        // clamped at zero; a radius of 8 with halfStroke 2 becomes 6, and a radius of 1 becomes 0.
        if (!a) {
            rx = Math.max(0.0f, rx - d);
            ry = Math.max(0.0f, ry - d);
        }
        AndroidPaint paint = sa4.b();
        // With a null brush, the paint's default colour stays in place.
        if (b != null) {
            paint.g(b.j);
        }
        paint.h(a ? 0 : 1);
        ((Paint) paint.b).setStrokeWidth(e);
        PlatformPath path = PlatformPathHelper.a();
        path.a.addRoundRect(left, top, right, bottom, rx, ry, Path.Direction.CW);
        canvas.c(path, paint);
        return NoValue.a;
    }
}
