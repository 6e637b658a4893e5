package unnamed;

import android.animation.TimeInterpolator;

/** An easing curve for chart animations. */
public interface EasingFunction extends TimeInterpolator {
}
