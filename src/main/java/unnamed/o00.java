package unnamed;

import android.graphics.Paint;

/** Draws the content, then the cached border image (bitmapRef.a) at the outline's bounds, tinted by solidColor if any. */
public final class o00 implements Invokable {
    public final z93 a;
    public final lb3 b;
    public final long c;
    public final xz d;

    public o00(z93 bounds, lb3 bitmapRef, long pixelSize, xz solidColor) {
        this.a = bounds;
        this.b = bitmapRef;
        this.c = pixelSize;
        this.d = solidColor;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DrawScope2) scope).flush();
        o40 canvas = ((ex0) scope).D().y();
        rg image = (rg) b.a;
        if (image != null && canvas instanceof qe) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            if (d != null) {
                paint.setColorFilter(d.a);
            }
            ((qe) canvas).a.drawBitmap(image.a, a.a, a.b, paint);
        }
        return zb4.a;
    }
}
