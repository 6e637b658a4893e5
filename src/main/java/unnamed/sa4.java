package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Makes paints, and launches coroutines. */
public final class sa4 {
    private sa4() {
    }

    /** A new anti-aliased paint. */
    public static AndroidPaint b() {
        return new AndroidPaint();
    }

    /** Launches the block in the scope (see {@link DispatcherRunner#launch}). */
    public static Object q(Object scope, CoroutineContext context, Object start, Object block, int mask) {
        return DispatcherRunner.launch(scope, context, start, block, mask);
    }
}
