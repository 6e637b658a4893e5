package unnamed;

import java.util.Iterator;
import java.util.Map;

import androidx.fragment.app.FragmentResultListener;

/**
 * Keeps a fragment result listener registered for as long as its lifecycle lives: on
 * ON_DESTROY it stops observing and its entry leaves the manager's listeners.
 */
public final class FragmentResultObserver implements LifecycleObserver {
    public final FragmentLogger manager;
    public final FragmentResultListener listener;
    public final LifecycleOwnerHolder lifecycle;

    public FragmentResultObserver(FragmentLogger manager, FragmentResultListener listener, LifecycleOwnerHolder lifecycle) {
        this.manager = manager;
        this.listener = listener;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(SessionSource source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_DESTROY) {
            return;
        }
        lifecycle.removeObserver(this);
        Iterator<Map.Entry<String, Object>> entries = manager.resultListeners.entrySet().iterator();
        while (entries.hasNext()) {
            Object entry = entries.next().getValue();
            if (entry instanceof ServiceHolder && ((ServiceHolder) entry).resultObserver == this) {
                entries.remove();
            }
        }
    }
}
