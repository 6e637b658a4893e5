package unnamed;

/**
 * How content changes size while it enters or exits: clipped to its bounds or not.
 */
public final class ChangeSizeSpec {
    public final boolean clip;

    public ChangeSizeSpec(boolean clip) {
        this.clip = clip;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChangeSizeSpec && ((ChangeSizeSpec) other).clip == clip;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(clip);
    }

    @Override
    public String toString() {
        return "ChangeSize(clip=" + clip + ')';
    }
}
