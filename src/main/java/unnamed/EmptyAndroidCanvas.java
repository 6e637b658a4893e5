package unnamed;

import android.graphics.Canvas;

/** Holds the empty canvas that a {@link qe} draws on until it is given its own. */
public final class EmptyAndroidCanvas {
    public static final Canvas a = new Canvas();

    private EmptyAndroidCanvas() {
    }
}
