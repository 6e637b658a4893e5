package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

/**
 * A paint: b is the android Paint, c its shader, d its colour filter (an {@link xz}) and a its blend
 * mode (3 is source-over). Colours are packed sRGB colour longs, ARGB in the high 32 bits.
 */
public final class AndroidPaint {
    private static final PorterDuff.Mode[] MODES = {
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
        PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN
    };

    public int a = 3;
    public final Object b = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object c;
    public Object d;

    /** The colour as a packed colour long. */
    public final long b() {
        return (long) ((Paint) b).getColor() << 32;
    }

    /** Sets the alpha, 0 to 1. */
    public final void e(float alpha) {
        ((Paint) b).setAlpha(Math.round(alpha * 255.0f));
    }

    /** Sets the blend mode by its index. */
    public final void f(int blendMode) {
        a = blendMode;
        Paint paint = (Paint) b;
        if (Build.VERSION.SDK_INT >= 29 && blendMode >= 0 && blendMode < BlendMode.values().length) {
            paint.setBlendMode(BlendMode.values()[blendMode]);
        } else if (blendMode >= 0 && blendMode < MODES.length) {
            paint.setXfermode(new PorterDuffXfermode(MODES[blendMode]));
        }
    }

    /** Sets the colour from a packed colour long. */
    public final void g(long color) {
        ((Paint) b).setColor((int) (color >>> 32));
    }

    /** Sets the style: 0 fills, 1 strokes. */
    public final void h(int style) {
        ((Paint) b).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
