package unnamed;

// SKELETON
public class AnimatorState {
}
