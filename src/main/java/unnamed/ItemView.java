package unnamed;

/**
 * A float animation: its value and velocity at a play time, and when it ends.
 */
public interface ItemView {
    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long endTimeNanos(float initialValue, float targetValue, float initialVelocity);
}
