package unnamed;

import android.graphics.drawable.Drawable;
import android.util.LongSparseArray;

import java.lang.ref.WeakReference;

/**
 * Drawable states of one context, held weakly, by resource key; built empty or as a copy.
 */
public final class DrawableCache extends LongSparseArray<WeakReference<Drawable.ConstantState>> {
    public DrawableCache(DrawableCache source) {
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                put(source.keyAt(i), source.valueAt(i));
            }
        }
    }
}
