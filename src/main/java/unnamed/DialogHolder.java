package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs a dialog's button messages on the main thread: -1, -2 and -3 click the positive, negative
 * and neutral listener, 1 dismisses the dialog. The dialog is held weakly.
 */
public final class DialogHolder extends Handler {
    public WeakReference<DialogInterface> dialogRef;

    public DialogHolder() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        DialogInterface dialog = dialogRef == null ? null : dialogRef.get();
        switch (msg.what) {
            case -3:
            case -2:
            case -1:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                break;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                break;
            default:
                break;
        }
    }
}
