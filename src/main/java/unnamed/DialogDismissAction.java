/*
 * One-shot listener that, when a session action arrives, closes a dialog and tears down the
 * waiting state it shares with other code through the mutable holders, flags and handler it was
 * built with.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;

public final class DialogDismissAction implements SessionActionListener {
    public final MutableFlag finishedFlag;
    public final RewardedAccess access;
    public final MutableHolder dialogRef;
    public final Dialog dialog;
    public final MutableHolder callbackRef;
    public final MutableCounter stateRef;
    public final MutableFlag pendingFlag;
    public final MutableHolder runnableRef;
    public final Handler handler;

    public DialogDismissAction(MutableFlag finishedFlag, RewardedAccess access, MutableHolder dialogRef, Dialog dialog, MutableHolder callbackRef, MutableCounter stateRef, MutableFlag pendingFlag, MutableHolder runnableRef, Handler handler) {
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
        // The finished flag is set first, then the pending timeout is cancelled through
        // RewardedAccess.cancelTimeout using the shared holders and handler; after that the busy
        // flag is cleared and the dialog reference emptied before the dialog is dismissed.
        this.finishedFlag.value = true;
        RewardedAccess.cancelTimeout(this.callbackRef, this.stateRef, this.pendingFlag, this.runnableRef, this.handler);
        this.access.busy = false;
        this.dialogRef.value = null;
        this.dialog.dismiss();
        // Removing itself from the session's provider keeps later actions from running this
        // teardown a second time.
        sessionSource.getProvider().removeListener(this);
    }
}
