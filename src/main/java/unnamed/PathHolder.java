package unnamed;

/** Holds a path to draw. */
public class PathHolder {
    public final ah path;

    public PathHolder(ah path) {
        this.path = path;
    }
}
