package unnamed;

import android.widget.Toast;

/**
 * Callbacks picked by kind. Kind 6 ends the sending of a backup by e-mail: it closes the progress
 * dialog c, shows the mail service's answer and tells the fragment's callback b whether the mail
 * was handed on.
 */
public final class BackupMailResultCallback implements Invokable, MailResultListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public BackupMailResultCallback(Object fragment, Object callback, Object dialog, int kind) {
        this.a = fragment;
        this.b = callback;
        this.c = dialog;
        this.d = kind;
    }

    @Override
    public final Object invoke(Object result) {
        ((BaseDialogFragment) c).dismissAllowingStateLoss();
        ((SuccessCallback) b).a(Boolean.TRUE.equals(result));
        return NoValue.a;
    }

    @Override
    public final void onResult(String message, boolean success) {
        Toast.makeText(((BackupFragment) a).context, message, Toast.LENGTH_LONG).show();
        invoke(success);
    }
}
