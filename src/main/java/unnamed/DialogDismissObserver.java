/*
 * Holds a ProgressDialog and a mode, and reacts to the lifecycle events passed to onStateChanged.
 */
package unnamed;

import android.app.ProgressDialog;

/**
 * Dismisses the dialog once the observed lifecycle reaches ON_DESTROY.
 */
public final class DialogDismissObserver implements LifecycleStateObserver {
    public final int mode;
    public final ProgressDialog dialog;

    public DialogDismissObserver(ProgressDialog progressDialog, int i) {
        this.mode = i;
        this.dialog = progressDialog;
    }

    @Override
    public final void onStateChanged(SessionSource sessionSource, LifecycleEvent event) {
        // Both mode values run identical branches. ON_DESTROY dismisses the dialog and every other
        // event returns without effect, so mode does not change behavior.
        switch (this.mode) {
            case 0:
                if (event == LifecycleEvent.ON_DESTROY) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
