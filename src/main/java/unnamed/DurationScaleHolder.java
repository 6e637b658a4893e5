package unnamed;

/**
 * The animation duration scale that compositions read; 1 is normal speed.
 */
public final class DurationScaleHolder {
    public float scaleFactor = 1f;
}
