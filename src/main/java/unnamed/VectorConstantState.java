/*
 * Drawable constant state that forwards the theme and configuration queries to a wrapped state.
 * Each newDrawable variant wraps the drawable the delegate creates in a new
 * DelegatingVectorDrawable, storing it in the wrapper's a field.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState
{
    public final Drawable.ConstantState delegate;

    public VectorConstantState(Drawable.ConstantState delegate)
    {
        this.delegate = delegate;
    }

    public final boolean canApplyTheme()
    {
        return delegate.canApplyTheme();
    }

    public int getChangingConfigurations()
    {
        return delegate.getChangingConfigurations();
    }

    public final Drawable newDrawable()
    {
        DelegatingDrawable drawable = new DelegatingVectorDrawable();
        // The cast requires the delegate to produce a VectorDrawable; any other drawable type
        // throws a ClassCastException here.
        drawable.a = (VectorDrawable) delegate.newDrawable();
        return drawable;
    }

    public final Drawable newDrawable(Resources res)
    {
        DelegatingDrawable drawable = new DelegatingVectorDrawable();
        drawable.a = (VectorDrawable) delegate.newDrawable(res);
        return drawable;
    }

    public final Drawable newDrawable(Resources res, Resources.Theme theme)
    {
        DelegatingDrawable drawable = new DelegatingVectorDrawable();
        // res and theme are passed straight to the delegate, so the wrapped drawable is created
        // with that theme.
        drawable.a = (VectorDrawable) delegate.newDrawable(res, theme);
        return drawable;
    }
}
