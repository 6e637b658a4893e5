/*
 * Interpolator that defers each call to source.interpolator. The field is read on every call, so a
 * swapped interpolator takes effect at once.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final InterpolatorSource source;

    public InterpolatorWrapper(InterpolatorSource source) {
        this.source = source;
    }

    @Override
    public final float getInterpolation(float input) {
        return source.interpolator.getInterpolation(input);
    }
}
