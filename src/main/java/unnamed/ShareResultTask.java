package unnamed;

import android.util.Log;

import mic.app.gastosdiarios.R;

/**
 * Ends a file export on the main thread: the dialog becomes usable again, and a failure is
 * reported to the user.
 */
public final class ShareResultTask implements Runnable {
    public final ShareDialogFragment fragment;
    public final Exception exception;
    public final int kind;

    public ShareResultTask(ShareDialogFragment fragment, Exception exception, int kind) {
        this.fragment = fragment;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.exporting = false;
        fragment.setExporting(false);
        if (exception != null) {
            Log.e("DIALOG_SHARE", "File export failed", exception);
            fragment.dialogHelper.showMessage(R.string.message_attention_21, R.layout.dialog_attention, fragment.format);
        }
    }
}
