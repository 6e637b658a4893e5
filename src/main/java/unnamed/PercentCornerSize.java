/*
 * Sizes a corner as a fraction of a rectangle's shorter side, with value equality and a
 * whole-percent text form.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements CornerSize {

    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Example: percent 0.25 on a 200 by 100 rect gives min(200, 100) × 0.25 = 25. The fraction
        // is not clamped, so values above 1 or below 0 pass straight through.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Exact float comparison, so a NaN percent only equals the very same instance.
        return this.percent == ((PercentCornerSize) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Scales by 100 and truncates toward zero, so 0.125 becomes 12 followed by "%".
        return StringUtils2.format((int) (this.percent * 100.0f), "%", sb);
    }
}
