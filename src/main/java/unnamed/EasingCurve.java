package unnamed;

/**
 * Maps the elapsed fraction of an animation (0..1) to the fraction of its change.
 */
public interface EasingCurve {
    float transform(float fraction);
}
