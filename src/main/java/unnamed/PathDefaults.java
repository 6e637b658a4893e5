package unnamed;

// SKELETON
public class PathDefaults {
}
