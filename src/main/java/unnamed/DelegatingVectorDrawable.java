/*
 * Forwards drawing, bounds, alpha, color filter and tint to the wrapped platform drawable a; while
 * a is null, setters and draw do nothing and the getters return fallbacks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;

/**
 * A vector drawable that hands every call to the platform vector drawable it wraps.
 */
public final class DelegatingVectorDrawable extends DelegatingDrawable {
    @Override
    public void draw(Canvas canvas) {
        if (a != null) {
            a.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Bounds go to the delegate on each change so it draws in the same rectangle as this
        // drawable.
        if (a != null) {
            a.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (a != null) {
            a.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (a != null) {
            a.setColorFilter(colorFilter);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (a != null) {
            a.setTintList(tint);
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        if (a != null) {
            a.setTintMode(mode);
        }
    }

    @Override
    public int getOpacity() {
        // With no delegate, TRANSLUCENT is reported.
        return a != null ? a.getOpacity() : PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the Drawable value for no intrinsic size.
        return a != null ? a.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return a != null ? a.getIntrinsicHeight() : -1;
    }

    @Override
    public ConstantState getConstantState() {
        // Without a delegate no constant state is offered; otherwise the delegate's state is
        // wrapped in a VectorConstantState.
        return a != null ? new VectorConstantState(a.getConstantState()) : null;
    }
}
