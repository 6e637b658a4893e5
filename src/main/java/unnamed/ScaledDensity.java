package unnamed;

/** A density: pixels per dp, the font scale, and the converter of font sizes. */
public final class ScaledDensity {
    public final float density;
    public final float fontScale;
    public final FontScaler converter;

    public ScaledDensity(float density, float fontScale, FontScaler converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
