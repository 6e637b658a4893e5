package unnamed;

/**
 * An outline given by any path (e).
 */
public final class PathOutline implements ShapeOutline {
    public final PlatformPath e;

    public PathOutline(PlatformPath path) {
        this.e = path;
    }
}
