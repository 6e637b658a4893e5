package unnamed;

/**
 * The font scaler for a font scale, or null when sizes scale linearly.
 */
public final class FontScalers {
    private FontScalers() {
    }

    public static FontScaler forScale(float fontScale) {
        return FontScaleTable.find(fontScale);
    }
}
