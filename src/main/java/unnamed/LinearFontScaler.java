package unnamed;

/**
 * Scales font sizes by the font scale alone.
 */
public final class LinearFontScaler implements FontScaler {
    public final float fontScale;

    public LinearFontScaler(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float spToPx(float sp) {
        return sp * fontScale;
    }

    @Override
    public float dpToSp(float dp) {
        return dp / fontScale;
    }
}
