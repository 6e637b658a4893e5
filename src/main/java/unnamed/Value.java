package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A merged value class, by kind: 0 a spring animation of a stiffness (the same spring for every
 * dimension, no bounce); 1 the callback of a token refresh, passing the answer on; 7 the WebView
 * start-up callback; 12 and 26 providers of the value (or list) they hold. It also carries key
 * material (content) and the remote calls of a listener registration (calls).
 */
public final class Value implements ItemSource, ItemView, ResultCallback2, ValueProvider2 {
    private static final float THRESHOLD = 0.01f;
    public final int kind;
    public final Object first;
    public final Object second;
    public final float stiffness;
    public Object content;
    public Object calls;

    public Value(float stiffness) {
        this.kind = 0;
        this.first = null;
        this.second = null;
        this.stiffness = stiffness;
    }

    public Value(Object first, int kind) {
        this.kind = kind;
        this.first = kind == 26 ? Collections.unmodifiableList(new ArrayList((List) first)) : first;
        this.second = null;
        this.stiffness = 0f;
    }

    public Value(MultiPurposeDelegate owner, ResultCallback2 callback) {
        this.kind = 1;
        this.first = owner;
        this.second = callback;
        this.stiffness = 0f;
    }

    @Override
    public ItemView get(int index) {
        return this;
    }

    @Override
    public Object get() {
        return first;
    }

    /** Kind 7: the WebView started up. */
    public void onSuccess(Object result) {
        ((StartupCallback) first).onStartUp(result);
    }

    @Override
    public void onResult(TokenParser result) {
        ((ResultCallback2) second).onResult(result);
    }

    @Override
    public void onError(String message) {
        ((ResultCallback2) second).onError(message);
    }

    private FloatPair spring(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        SpringAnimation spring = new SpringAnimation(targetValue);
        spring.dampingRatio = 1.0;
        spring.stiffness = Math.sqrt(stiffness);
        return spring.update(initialValue, initialVelocity, playTimeNanos / 1_000_000L);
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spring(playTimeNanos, initialValue, targetValue, initialVelocity).position;
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spring(playTimeNanos, initialValue, targetValue, initialVelocity).velocity;
    }

    /** The first millisecond at which the spring is within the threshold of rest at the target. */
    @Override
    public long endTimeNanos(float initialValue, float targetValue, float initialVelocity) {
        for (long millis = 0; millis < 60_000L; millis++) {
            FloatPair state = spring(millis * 1_000_000L, initialValue, targetValue, initialVelocity);
            if (Math.abs(state.position - targetValue) < THRESHOLD && Math.abs(state.velocity) < THRESHOLD) {
                return millis * 1_000_000L;
            }
        }
        return 60_000L * 1_000_000L;
    }
}
