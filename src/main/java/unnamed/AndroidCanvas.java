/*
 * Forwards a drawing interface to the android Canvas held in a: scale, translate, save and
 * restore, and path and rectangle drawing. Each paint's android Paint is taken from its b field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** An {@link DrawingCanvas} drawing on an android Canvas, which is set in a before use. */
public final class AndroidCanvas implements DrawingCanvas {
    /**
     * Every call draws on whatever Canvas a holds when the call runs.
     */
    public Canvas a = EmptyAndroidCanvas.a;

    @Override
    public final void a(float sx, float sy) {
        a.scale(sx, sy);
    }

    @Override
    public final void c(PlatformPath path, AndroidPaint paint) {
        a.drawPath(path.a, (Paint) paint.b);
    }

    @Override
    public final void e() {
        a.save();
    }

    @Override
    public final void g(float left, float top, float right, float bottom, AndroidPaint paint) {
        a.drawRect(left, top, right, bottom, (Paint) paint.b);
    }

    @Override
    public final void j(float dx, float dy) {
        a.translate(dx, dy);
    }

    @Override
    public final void k() {
        a.restore();
    }
}
