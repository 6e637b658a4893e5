package unnamed;

// SKELETON
public class ShakeAnimatorListener {
}
