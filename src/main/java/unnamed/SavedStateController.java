package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

/** The saved-state registry of an owner: its providers and the state restored for them. */
public final class SavedStateController {
    public final LifecycleOwner owner;
    public final Object lock = new Object();
    public final LinkedHashMap<String, StateProvider> providers = new LinkedHashMap<>();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateController(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Starts following the owner; restored state is only kept until the owner is created. */
    public void attach() {
        attached = true;
    }
}
