package unnamed;

/** A rotation animation of a balloon: the angle it turns by and how long one turn takes. */
public final class RotateAnimationSpec {
    public final float angle;
    public final long durationMillis;

    public RotateAnimationSpec(float angle, long durationMillis) {
        this.angle = angle;
        this.durationMillis = durationMillis;
    }
}
