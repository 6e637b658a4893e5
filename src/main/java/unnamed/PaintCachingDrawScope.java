/*
 * Draw scope that keeps one fill paint and one stroke paint and reconfigures them on each draw
 * call instead of making new ones. F, n and u get a ready paint from b (solid color) or d (brush,
 * or black with an alpha). Both start from e, which picks or lazily creates the cached paint for
 * the style and sets its stroke fields. Each native setter runs only when the value differs, so
 * whatever one call left on the shared paint is corrected by the next. The parameters in a hold
 * the density, layout direction, canvas and current size that the calls read.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintCachingDrawScope implements DrawScope {
    /**
     * Cached fill paint, null until the first fill request in e, then reused for every later one.
     */
    public AndroidPaint c;
    /**
     * Cached stroke paint, created on the first stroke request in e; its width, cap, miter and
     * join are checked again on every request.
     */
    public AndroidPaint d;
    public final DrawPassParameters a;
    public final CanvasDrawContext b;

    /**
     * Starts with the default density, left-to-right direction, the empty canvas holder and a
     * packed size of 0L, so F, n and u draw to that holder until a.c is replaced.
     */
    public PaintCachingDrawScope() {
        FixedDensity density = DefaultDensity.b;
        DrawPassParameters params = new DrawPassParameters();
        params.a = density;
        params.b = LayoutDirection2.Ltr;
        params.c = EmptyCanvasHolder.a;
        params.d = 0L;
        a = params;
        CanvasDrawContext drawContext = new CanvasDrawContext();
        // The context points back to this scope, and the transform is built only after the context
        // exists because it takes the context as its argument.
        drawContext.c = this;
        drawContext.a = new DrawTransform(drawContext);
        this.b = drawContext;
    }

    // Prepares the paint for drawing with a solid color.
    public static AndroidPaint b(PaintCachingDrawScope scope, long color, DrawStyleBase style, int blendMode) {
        // Starts from the cached paint for the style. The shader and color filter are cleared
        // because a brush draw through d may have left them on the same shared paint.
        AndroidPaint paint = scope.e(style);
        Paint nativePaint = (Paint) paint.b;
        if (!PackedColors.c(paint.b(), color)) {
            paint.g(color);
        }
        if ((Shader) paint.c != null) {
            paint.c = null;
            nativePaint.setShader(null);
        }
        if (!ObjectHelpers.d((TintColorFilter) paint.d, null)) {
            paint.d = null;
            nativePaint.setColorFilter(null);
        }
        if (paint.a != blendMode) {
            paint.f(blendMode);
        }
        // Bitmap filtering is on for every paint handed out; the setter runs only when it is
        // currently off.
        if (nativePaint.isFilterBitmap()) {
            return paint;
        }
        nativePaint.setFilterBitmap(true);
        return paint;
    }

    @Override
    public final float A() {
        // A and a both forward to the same-named method of the density held in the parameters
        // (a.a).
        return a.a.A();
    }

    @Override
    public final CanvasDrawContext D() {
        return b;
    }

    @Override
    public final void F(long color, long topLeft, long size, DrawStyleBase style, int blendMode) {
        // Example: topLeft packs left 10f and top 20f, and size packs 100f by 50f; the edges
        // passed to the canvas are 10, 20, 110 and 70, with the paint prepared by b.
        DrawingCanvas canvas = a.c;
        // offsets and sizes pack two floats: the high 32 bits are x/width, the low 32 bits are y/height
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        float leftForRight = Float.intBitsToFloat(leftBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + leftForRight;
        float topForBottom = Float.intBitsToFloat(topBits);
        canvas.g(left, top, right, Float.intBitsToFloat((int) (size & 0xffffffffL)) + topForBottom,
                b(this, color, style, blendMode));
    }

    @Override
    public final float a() {
        return a.a.a();
    }

    // Prepares the paint for drawing with a brush, or with opaque black and the given alpha when there is none.
    /** The size of the current draw (packed floats). */
    public final long c() {
        return a.d;
    }

    public final AndroidPaint d(PaintBrush brush, DrawStyleBase style, float alpha, TintColorFilter colorFilter, int blendMode) {
        AndroidPaint paint = e(style);
        Paint nativePaint = (Paint) paint.b;
        ColorFilter filter = null;
        // With a brush, the brush alone sets up the paint for the current draw size from c().
        // Without one, the shader is dropped and the paint falls back to opaque black
        // (PackedColors.b) carrying the requested alpha.
        if (brush != null) {
            brush.d(c(), paint, alpha);
        } else {
            if ((Shader) paint.c != null) {
                paint.c = null;
                nativePaint.setShader(null);
            }
            long currentColor = paint.b();
            long black = PackedColors.b;
            if (!PackedColors.c(currentColor, black)) {
                paint.g(black);
            }
            // The native alpha is an int 0..255, so this comparison is approximate. For alpha 0.5,
            // a stored 128 gives 128/255 = 0.502, which differs, so the alpha call runs again.
            if (nativePaint.getAlpha() / 255.0F != alpha) {
                paint.e(alpha);
            }
        }
        // The filter passed in replaces the cached one whenever they differ; a null filter clears
        // the native filter through the null local.
        if (!ObjectHelpers.d((TintColorFilter) paint.d, colorFilter)) {
            paint.d = colorFilter;
            nativePaint.setColorFilter(colorFilter != null ? colorFilter.a : filter);
        }
        if (paint.a != blendMode) {
            paint.f(blendMode);
        }
        if (nativePaint.isFilterBitmap()) {
            return paint;
        }
        nativePaint.setFilterBitmap(true);
        return paint;
    }

    // Returns the cached fill or stroke paint for the style, set up for that style.
    public final AndroidPaint e(DrawStyleBase style) {
        // Only the style equal to FillDrawStyle.j counts as fill, and only StrokeStyle counts as stroke. Any other
        // style reaches ExhaustionErrors.f() and returns null.
        boolean isFill = ObjectHelpers.d(style, FillDrawStyle.j);
        int join = 0;
        if (isFill) {
            AndroidPaint fillPaint = this.c;
            // Once created, the cached instance is returned with whatever color and shader earlier
            // calls left on it, and b or d then bring those in line.
            if (fillPaint == null) {
                fillPaint = sa4.b();
                fillPaint.h(0);
                this.c = fillPaint;
            }
            return fillPaint;
        }
        if (style instanceof StrokeStyle) {
            AndroidPaint strokePaint = this.d;
            if (strokePaint == null) {
                strokePaint = sa4.b();
                strokePaint.h(1);
                this.d = strokePaint;
            }
            // The stroke paint is shared by calls with different widths, so each attribute is
            // compared with the native paint and written only on change.
            Paint nativePaint = (Paint) strokePaint.b;
            float strokeWidth = nativePaint.getStrokeWidth();
            float width = ((StrokeStyle) style).j;
            if (strokeWidth != width) {
                nativePaint.setStrokeWidth(width);
            }
            Paint.Cap strokeCap = nativePaint.getStrokeCap();
            int joinIndex = -1;
            int capIndex;
            if (strokeCap == null) {
                capIndex = -1;
            } else {
                capIndex = StrokeSwitchMaps.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
            }
            int cap;
            // The cap value is 0 for switch-map index 1 and for any index other than 2 or 3,
            // including -1 for a null cap; index 2 gives 1 and index 3 gives 2. Any nonzero value
            // resets the cap to BUTT.
            if (capIndex != 1) {
                if (capIndex == 2) {
                    cap = 1;
                } else if (capIndex == 3) {
                    cap = 2;
                } else {
                    cap = 0;
                }
            } else {
                cap = 0;
            }
            if (cap != 0) {
                nativePaint.setStrokeCap(Paint.Cap.BUTT);
            }
            if (nativePaint.getStrokeMiter() != 4.0F) {
                nativePaint.setStrokeMiter(4.0F);
            }
            Paint.Join strokeJoin = nativePaint.getStrokeJoin();
            if (strokeJoin != null) {
                joinIndex = StrokeSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
            }
            // The join follows the same scheme: index 2 gives 2, index 3 gives 1 and everything
            // else gives 0. Only a nonzero value sets MITER.
            if (joinIndex != 1) {
                if (joinIndex != 2) {
                    if (joinIndex == 3) {
                        join = 1;
                    }
                } else {
                    join = 2;
                }
            }
            if (join == 0) {
                return strokePaint;
            }
            nativePaint.setStrokeJoin(Paint.Join.MITER);
            return strokePaint;
        }
        ExhaustionErrors.f();
        return null;
    }

    @Override
    public final void n(PlatformPath image, PaintBrush brush, float alpha, DrawStyleBase style, int blendMode) {
        // Hands the path to the canvas with a paint from d and no color filter.
        a.c.c(image, d(brush, style, alpha, null, blendMode));
    }

    @Override
    public final void u(PlatformPath image, long color, DrawStyleBase style) {
        // Solid-color path draw; the blend mode here is fixed at 3, and the style comes from the
        // caller.
        a.c.c(image, b(this, color, style, 3));
    }
}
