package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle of corner radius e, inset by the padding a when the
 * card uses compat padding (f) or prevents corner overlap (g).
 */
public final class RoundRectDrawable extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF bounds = new RectF();
    public final Rect boundsI = new Rect();

    public RoundRectDrawable(int color, float radius) {
        this.e = radius;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, e, e, paint);
    }

    /** Recomputes the drawn rectangle from the given bounds (or the current ones when null). */
    public void b(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect.left, rect.top, rect.right, rect.bottom);
        boundsI.set(rect);
        if (f) {
            float vertical = g ? (float) ((1.0 - ArcDrawableBase.COS_OF_45_DEGREES) * e + a * 1.5f) : a * 1.5f;
            float horizontal = g ? (float) ((1.0 - ArcDrawableBase.COS_OF_45_DEGREES) * e + a) : a;
            boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            bounds.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        b(rect);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
