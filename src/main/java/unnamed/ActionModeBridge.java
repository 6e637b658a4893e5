package unnamed;

import android.view.ActionMode;

/** Hands a framework ActionMode to the support-style action-mode callbacks. */
public final class ActionModeBridge {
    public final ActionMode mode;

    public ActionModeBridge(ActionMode mode) {
        this.mode = mode;
    }

    public void finish() {
        mode.finish();
    }
}
