package unnamed;

// SKELETON
public class DialogViews {
}
