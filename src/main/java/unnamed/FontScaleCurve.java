/*
 * Maps sizes through a piecewise-linear table. spToPx reads fromSp into toDp, and dpToSp reads the
 * same table backwards.
 */
package unnamed;

/**
 * A non-linear font scale: sp sizes and the dp sizes they become, joined by straight lines, and
 * linear beyond the last point.
 */
public final class FontScaleCurve implements FontScaler {
    public final float[] fromSp;
    public final float[] toDp;

    public FontScaleCurve(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    /**
     * The arrays must be equal in length, ascending and non-empty. The sign is set aside so that
     * negative sizes mirror positive ones, and below from[0] the segment starts at 0. With from
     * {8,10} and to {9.2,11.5}, a size of 9 gives 9.2 + (9-8)/(10-8) times 2.3 = 10.35.
     */
    private static float lookup(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (magnitude >= from[last]) {
            return sign * magnitude * (to[last] / from[last]);
        }
        float startFrom = 0.0f;
        float startTo = 0.0f;
        for (int i = 0; i <= last; i++) {
            if (magnitude < from[i]) {
                float fraction = (magnitude - startFrom) / (from[i] - startFrom);
                return sign * (startTo + fraction * (to[i] - startTo));
            }
            startFrom = from[i];
            startTo = to[i];
        }
        return sign * startTo;
    }

    @Override
    public float spToPx(float sp) {
        return lookup(sp, fromSp, toDp);
    }

    @Override
    public float dpToSp(float dp) {
        return lookup(dp, toDp, fromSp);
    }
}
