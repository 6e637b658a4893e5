package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A colour filter, a being the android one; built from a colour, it tints with that colour. */
public final class TintColorFilter {
    public final ColorFilter a;

    public TintColorFilter(long color) {
        this.a = new PorterDuffColorFilter((int) (color >>> 32), PorterDuff.Mode.SRC_IN);
    }
}
