package unnamed;

/**
 * The font scales that get a non-linear curve (large text grows less than small text), and the
 * curve for a scale: none below 1.03, else that of the nearest listed scale at or below it.
 */
public final class FontScaleTable {
    public static final float[] TABLE = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};
    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final FontScaleCurve[] CURVES = {
        new FontScaleCurve(FROM_SP, new float[] {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f}),
        new FontScaleCurve(FROM_SP, new float[] {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f}),
        new FontScaleCurve(FROM_SP, new float[] {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f}),
        new FontScaleCurve(FROM_SP, new float[] {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f}),
        new FontScaleCurve(FROM_SP, new float[] {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f})
    };

    private FontScaleTable() {
    }

    public static FontScaleCurve find(float fontScale) {
        if (fontScale < 1.03f) {
            return null;
        }
        FontScaleCurve found = CURVES[0];
        for (int i = 0; i < TABLE.length; i++) {
            if (fontScale >= TABLE[i]) {
                found = CURVES[i];
            }
        }
        return found;
    }
}
