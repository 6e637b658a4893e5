package unnamed;

import android.graphics.Path;

/**
 * A drawable outline backed by a platform path.
 */
public final class AndroidPath {
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }
}
