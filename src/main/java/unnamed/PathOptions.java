package unnamed;

// SKELETON
public class PathOptions {
}
