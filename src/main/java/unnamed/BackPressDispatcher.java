package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * An activity's back-press dispatcher; a() adds a callback that lives as long as the owner.
 */
public final class BackPressDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackPressDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        this.dispatcher.addCallback(owner, callback);
    }
}
