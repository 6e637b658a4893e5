package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that draws through the platform drawable a, when it has one.
 */
public abstract class af4 extends Drawable {
    public Drawable a;
}
