package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Draws on the canvas of its draw parameters, with their density, direction and size.
 */
public final class CanvasDrawScope {
    public final DrawParams drawParams = new DrawParams();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasDrawScope() {
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** The packed size (width and height float bits) of the area drawn on. */
    public long getSize() {
        return drawParams.size;
    }

    public long getPackedSize() {
        return drawParams.size;
    }

    /**
     * The paint for one operation: the brush applied at the given alpha, the fill or stroke style,
     * the colour filter and blend mode (0 clear, 1 source, 2 destination, 3 source-over).
     */
    public Paint buildPaint(Painter painter, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
        Paint paint;
        if (style == null || style.width <= 0.0f) {
            paint = fillPaint;
        } else {
            paint = strokePaint;
            paint.setStrokeWidth(style.width);
        }
        paint.setAlpha(Math.round(alpha * 255.0f));
        if (painter != null) {
            painter.applyTo(paint, drawParams.size, alpha);
        }
        paint.setColorFilter(colorFilter);
        PorterDuff.Mode mode = blendMode == 0 ? PorterDuff.Mode.CLEAR : blendMode == 1 ? PorterDuff.Mode.SRC
                : blendMode == 2 ? PorterDuff.Mode.DST : null;
        paint.setXfermode(mode == null ? null : new PorterDuffXfermode(mode));
        return paint;
    }
}
