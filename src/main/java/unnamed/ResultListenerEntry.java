package unnamed;

import android.os.Bundle;

/**
 * A fragment-result listener with the lifecycle that decides when it may receive results.
 */
public final class ResultListenerEntry {
    /** Receives a fragment result. */
    public interface Listener {
        void onResult(Bundle result);
    }

    public final LifecycleOwnerHolder lifecycle;
    public final Listener listener;

    public ResultListenerEntry(LifecycleOwnerHolder lifecycle, Listener listener) {
        this.lifecycle = lifecycle;
        this.listener = listener;
    }
}
