package unnamed;

import android.animation.ValueAnimator;

/** Follows the system animator duration scale, which animations read when they start. */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public volatile float scale = ValueAnimator.getDurationScale();

    @Override
    public void onChanged(float scale) {
        this.scale = scale;
    }
}
