package unnamed;

import android.graphics.Paint;

/**
 * A brush of one colour j (a packed colour).
 */
public final class cv3 extends dn2 {
    public final long j;

    public cv3(long color) {
        this.j = color;
    }

    @Override
    public void d(long size, tg paint, float alpha) {
        paint.e(1.0f);
        long color = alpha != 1.0f ? ga0.b(j, ColorLong.alpha(j) * alpha) : j;
        if (!ga0.c(paint.b(), color)) {
            paint.g(color);
        }
        if (paint.c != null) {
            paint.c = null;
            ((Paint) paint.b).setShader(null);
        }
    }
}
