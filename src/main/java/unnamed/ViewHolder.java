package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * What a device restore needs: the context, its progress dialog, the backup engine and the
 * dialogs that report the result.
 */
public final class ViewHolder {
    public final Object context;
    public final Object manager;
    public final Object dialogs;
    public Dialog progressDialog;

    public ViewHolder(Context context) {
        this.context = context;
        this.manager = new FocusTransactionManager(context);
        this.dialogs = new DialogHelper(context);
    }
}
