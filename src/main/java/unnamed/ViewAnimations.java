package unnamed;

// SKELETON
public class ViewAnimations {
}
