package unnamed;

import android.graphics.Path;

/**
 * Helpers for platform paths: a new empty one, the winding direction, and the error for bad input.
 */
public final class PlatformPathHelper {
    private PlatformPathHelper() {
    }

    public static PlatformPath a() {
        return new PlatformPath(new Path());
    }

    public static Path.Direction b(PathDirection direction) {
        return direction == PathDirection.CounterClockwise ? Path.Direction.CCW : Path.Direction.CW;
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
