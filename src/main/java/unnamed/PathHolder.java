package unnamed;

/** Holds a path to draw. */
public class PathHolder {
    public final PlatformPath path;

    public PathHolder(PlatformPath path) {
        this.path = path;
    }
}
