package unnamed;

// SKELETON
public class AnimationEndListener {
}
