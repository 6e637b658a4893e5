package unnamed;

import androidx.core.view.DifferentialMotionFlingTarget;

/**
 * A view that flings for differential motion (a rotary input): hands the served
 * DifferentialMotionFlingTarget calls on to the implementer's scroll methods.
 */
public interface ScrollController extends DifferentialMotionFlingTarget {
    boolean scrollByAmount(float amount);

    float computeScrollOffset();

    void resetLayout();

    @Override
    default boolean startDifferentialMotionFling(float velocity) {
        return scrollByAmount(velocity);
    }

    @Override
    default void stopDifferentialMotionFling() {
        resetLayout();
    }

    @Override
    default float getScaledScrollFactor() {
        return computeScrollOffset();
    }
}
