package unnamed;

import android.animation.TimeInterpolator;

/** An easing curve for chart animations. */
public interface ez0 extends TimeInterpolator {
}
