package unnamed;

// SKELETON
public class AnimatorListenerImpl {
}
