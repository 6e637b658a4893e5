package unnamed;

/** Where a value animator ends up when it finishes. */
public final class AnimatorState {
    public float endValue;
    public boolean ended;
}
