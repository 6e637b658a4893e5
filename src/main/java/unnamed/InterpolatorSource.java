package unnamed;

import android.view.animation.Interpolator;

/**
 * Supplies the interpolator an animation uses.
 */
public final class InterpolatorSource {
    public final Interpolator interpolator;

    public InterpolatorSource(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
