package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Told of each lifecycle event of an owner.
 */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
