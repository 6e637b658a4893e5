package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Listener of a task queued for an activity: the pair holds the activity and the callback, which
 * gets the task's payload on the activity's main thread.
 */
public final class UiPayloadListener implements Function1<Object, Object> {
    public final ObjectPair2 callbacks;
    public final int kind;

    public UiPayloadListener(ObjectPair2 callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object payload) {
        ((Activity) callbacks.first).runOnUiThread(() -> ((Function1) callbacks.b).invoke(payload));
        return Unit.INSTANCE;
    }
}
