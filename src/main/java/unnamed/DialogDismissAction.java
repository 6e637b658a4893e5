package unnamed;

import android.app.Dialog;
import android.os.Handler;

/**
 * Listener that ends a dialog session when an action arrives: it resets the shared state,
 * dismisses the dialog and unregisters itself.
 */
public final class DialogDismissAction implements SessionActionListener {
    public final FlagHolder finishedFlag;
    public final RewardedAccess access;
    public final ValueHolder dialogRef;
    public final Dialog dialog;
    public final ValueHolder callbackRef;
    public final StateHolder stateRef;
    public final FlagHolder pendingFlag;
    public final ValueHolder runnableRef;
    public final Handler handler;

    public DialogDismissAction(FlagHolder finishedFlag, RewardedAccess access, ValueHolder dialogRef, Dialog dialog, ValueHolder callbackRef, StateHolder stateRef, FlagHolder pendingFlag, ValueHolder runnableRef, Handler handler) {
        this.finishedFlag = finishedFlag;
        this.access = access;
        this.dialogRef = dialogRef;
        this.dialog = dialog;
        this.callbackRef = callbackRef;
        this.stateRef = stateRef;
        this.pendingFlag = pendingFlag;
        this.runnableRef = runnableRef;
        this.handler = handler;
    }

    @Override // unnamed.SessionActionListener
    public final void onAction(SessionSource sessionSource) {
        // Set first, so the flag is already true while the pending work below is cleared.
        this.finishedFlag.value = true;
        RewardedAccess.clearPending(this.callbackRef, this.stateRef, this.pendingFlag, this.runnableRef, this.handler);
        this.access.showing = false;
        // The stored reference is cleared before dismissing, so the holder never points at a
        // dismissed dialog.
        this.dialogRef.value = null;
        this.dialog.dismiss();
        // Removing itself means this action runs at most once per registration.
        sessionSource.getProvider().removeListener(this);
    }
}
