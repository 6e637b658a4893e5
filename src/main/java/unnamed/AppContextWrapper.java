package unnamed;

// SKELETON
public class AppContextWrapper {
}
