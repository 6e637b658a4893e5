package unnamed;

// SKELETON
public class MainPreferences {
}
