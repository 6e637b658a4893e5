package unnamed;

/**
 * The target alpha of a fade transition.
 */
public final class FloatSpec {
    public final float value;

    public FloatSpec(float value) {
        this.value = value;
    }
}
