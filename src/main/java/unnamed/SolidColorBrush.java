/*
 * Applies one packed colour to a paint, scaling the colour's alpha when asked, and removes any
 * shader from the paint.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A brush of one colour j (a packed colour).
 */
public final class SolidColorBrush extends PaintBrush {
    public final long j;

    public SolidColorBrush(long color) {
        this.j = color;
    }

    @Override
    public void d(long size, AndroidPaint paint, float alpha) {
        paint.e(1.0f);
        // With alpha below one, the colour's own alpha is multiplied: 0.8 times 0.5 gives 0.4. An
        // alpha of exactly 1 uses j unchanged.
        long color = alpha != 1.0f ? PackedColors.b(j, ColorLong.alpha(j) * alpha) : j;
        if (!PackedColors.c(paint.b(), color)) {
            paint.g(color);
        }
        // An Android Paint draws with its shader rather than its plain colour, so the shader is
        // cleared for the solid colour to show.
        if (paint.c != null) {
            paint.c = null;
            ((Paint) paint.b).setShader(null);
        }
    }
}
