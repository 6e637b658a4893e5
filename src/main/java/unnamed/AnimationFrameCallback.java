package unnamed;

// SKELETON
public class AnimationFrameCallback {
}
