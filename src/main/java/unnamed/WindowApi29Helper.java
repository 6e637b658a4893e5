package unnamed;

// SKELETON
public class WindowApi29Helper {
}
