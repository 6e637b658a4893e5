package unnamed;

// SKELETON
public class MenuOptions {
}
