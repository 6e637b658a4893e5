package unnamed;

/** Easing curves of the chart animations; the default eases in and out quadratically. */
public final class ChartEasing {
    public static final EasingFunction defaultEasing = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private ChartEasing() {
    }
}
