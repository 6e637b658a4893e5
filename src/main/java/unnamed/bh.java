package unnamed;

import android.graphics.Path;

/**
 * Helpers for platform paths: a new empty one, the winding direction, and the error for bad input.
 */
public final class bh {
    private bh() {
    }

    public static ah a() {
        return new ah(new Path());
    }

    public static Path.Direction b(kz2 direction) {
        return direction == kz2.CounterClockwise ? Path.Direction.CCW : Path.Direction.CW;
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
