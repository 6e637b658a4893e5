package unnamed;

/**
 * A vertical alignment: its bias from -1 (top) to 1 (bottom).
 */
public final class FixedScale {
    public final float bias;

    public FixedScale(float bias) {
        this.bias = bias;
    }
}
