/*
 * Serves as a draw callback that paints a bitmap shared through a reference. The bitmap may be
 * filled in later, so each call checks it again.
 */
package unnamed;

import android.graphics.Paint;

/** Draws the content, then the cached border image (bitmapRef.a) at the outline's bounds, tinted by solidColor if any. */
public final class BorderImageDrawer implements Invokable {
    public final FloatRect a;
    public final SharedReference2 b;
    public final long c;
    public final TintColorFilter d;

    public BorderImageDrawer(FloatRect bounds, SharedReference2 bitmapRef, long pixelSize, TintColorFilter solidColor) {
        this.a = bounds;
        this.b = bitmapRef;
        this.c = pixelSize;
        this.d = solidColor;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DrawScope2) scope).flush();
        DrawingCanvas canvas = ((DrawScope) scope).D().y();
        AndroidImageBitmap image = (AndroidImageBitmap) b.a;
        // Nothing is drawn while the reference is still empty, or when the scope's canvas is not
        // an AndroidCanvas, since drawBitmap needs its native canvas.
        if (image != null && canvas instanceof AndroidCanvas) {
            // With bitmap filtering on, the image is sampled smoothly if the canvas scales it.
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (d != null) {
                paint.setColorFilter(d.a);
            }
            ((AndroidCanvas) canvas).a.drawBitmap(image.a, a.a, a.b, paint);
        }
        return NoValue.a;
    }
}
