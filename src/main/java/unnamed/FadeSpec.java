package unnamed;

/**
 * How content fades while it enters or exits: the alpha it starts or ends at.
 */
public final class FadeSpec {
    public final float alpha;

    public FadeSpec(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FadeSpec && Float.compare(((FadeSpec) other).alpha, alpha) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ')';
    }
}
