/*
 * Quintic easing curve: mode 0 eases in as input to the fifth power, and any other mode eases out
 * as one plus (input minus one) to the fifth.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintEaseInterpolator implements Interpolator {
    public final int mode;

    public QuintEaseInterpolator(int mode) {
        this.mode = mode;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        switch (this.mode) {
            case 0:
                // An input of 0.5 gives 0.03125 here and 0.96875 in the other mode; both modes map
                // 0 to 0 and 1 to 1.
                return input * input * input * input * input;
            default:
                float shifted = input - 1.0f;
                return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
        }
    }
}
