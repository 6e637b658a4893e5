package unnamed;

/**
 * A horizontal alignment: its bias from -1 (start) to 1 (end).
 */
public final class FixedDimension {
    public final float bias;

    public FixedDimension(float bias) {
        this.bias = bias;
    }
}
