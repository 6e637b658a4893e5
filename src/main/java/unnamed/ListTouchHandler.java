package unnamed;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs an action each time the owner comes back to the foreground after its first start, so a
 * list shows what changed on other screens (icons bought in the store, for example).
 */
public final class ListTouchHandler implements DefaultLifecycleObserver {
    public final Context context;
    public final Runnable onReturn;
    private boolean started;

    public ListTouchHandler(Context context, LifecycleOwner owner, Runnable onReturn) {
        this.context = context;
        this.onReturn = onReturn;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (started) {
            onReturn.run();
        }
        started = true;
    }
}
