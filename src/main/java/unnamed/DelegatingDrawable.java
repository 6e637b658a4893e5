package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that draws through the platform drawable a, when it has one.
 */
public abstract class DelegatingDrawable extends Drawable {
    public Drawable a;
}
