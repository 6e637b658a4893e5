package unnamed;

import android.graphics.Color;

/** The default navigation-bar scrims for light and dark content. */
public final class ScrimColors {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ScrimColors() {
    }
}
