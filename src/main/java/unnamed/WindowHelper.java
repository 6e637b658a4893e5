package unnamed;

// SKELETON
public class WindowHelper {
}
