package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-press callback: whether it is enabled, the registrations that can remove it, and what
 * to run when its enabled state changes.
 */
public abstract class Result {
    public boolean enabled;
    public final CopyOnWriteArrayList<CancelHandle> cancellables = new CopyOnWriteArrayList<>();
    public Supplier2 enabledChangedCallback;

    public Result(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void removeCancellable(CancelHandle cancellable) {
        cancellables.remove(cancellable);
    }

    public final Supplier2 getEnabledChangedCallback$activity_release() {
        return enabledChangedCallback;
    }

    public final void setEnabledChangedCallback$activity_release(Supplier2 callback) {
        enabledChangedCallback = callback;
    }
}
