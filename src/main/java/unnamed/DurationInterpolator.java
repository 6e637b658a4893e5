/*
 * Eases a value from an initial to a target over a fixed time. valueAt clamps the elapsed time to
 * the duration, turns it into a fraction, passes it through the curve and blends the two ends, and
 * velocityAt differentiates valueAt numerically.
 */
package unnamed;

/**
 * Interpolates from an initial to a target value over a fixed duration using an easing curve.
 */
public final class DurationInterpolator implements ItemView {

    public final Object curve;

    public int mode;

    public long durationNanos;

    public long startTimeNanos;

    /**
     * @param durationMillis Duration in milliseconds for this animation.
     * @param curve The curve to use when advancing this animation.
     */
    public DurationInterpolator(int durationMillis, EasingCurve curve) {
        // mode keeps the raw millisecond count and also serves as the zero-duration test in
        // valueAt; for example, 300 ms becomes durationNanos 300,000,000.
        this.mode = durationMillis;
        this.curve = curve;
        this.durationNanos = mode * 1_000_000L;
        this.startTimeNanos = 0;
    }

    public DurationInterpolator(CurveEnd end, CurveStart start) {
        mode = 1;
        // getClass() is called only so that a null end throws a NullPointerException here.
        end.getClass();
        curve = start == null ? new ExpenseUtils(26, end, null) :
                new ExpenseUtils(26, end, start);
    }

    @Override
    public float velocityAt(
            long playTimeNanos,
            float initialValue,
            float targetValue,
            float initialVelocity
    ) {
        long cTime = playTimeNanos - startTimeNanos;
        cTime = cTime < 0 ? 0 : cTime;
        long clampedPlayTime = cTime > durationNanos ? durationNanos : cTime;

        if (clampedPlayTime == 0L) return initialVelocity;
        float prevValue = valueAt(clampedPlayTime - 1_000_000L, initialValue, targetValue,
                initialVelocity);
        float nextValue = valueAt(clampedPlayTime, initialValue, targetValue, initialVelocity);
        // A backward difference over one millisecond, scaled by 1000, gives units per second; for
        // example, values of 0.40 and 0.41 give 10.
        return (nextValue - prevValue) * 1_000f;
    }

    @Override
    public long endTimeNanos(float initialValue, float targetValue, float initialVelocity) {
        return startTimeNanos + durationNanos;
    }

    @Override
    public float valueAt(
            long playTimeNanos,
            float initialValue,
            float targetValue,
            float initialVelocity
    ) {
        long cTime = playTimeNanos - startTimeNanos;
        cTime = cTime < 0 ? 0 : cTime;
        long clampedPlayTime = cTime > durationNanos ? durationNanos : cTime;

        // A zero duration jumps straight to fraction 1 instead of dividing by zero. For example,
        // 150 ms into 300 ms gives 0.5, and the result is target·c + initial·(1 − c), with c the
        // curve's output at 0.5.
        float fraction = mode == 0 ? 1f : clampedPlayTime / (float) durationNanos;

        float interpolated = ((EasingCurve) curve).transform(fraction);
        return targetValue * interpolated + initialValue * (1 - interpolated);
    }
}
