package unnamed;

/** Options of a path-addressed item list. */
public final class PathOptions {
}
