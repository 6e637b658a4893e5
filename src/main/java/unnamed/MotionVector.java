package unnamed;

/** SKELETON */
public class MotionVector {
}
