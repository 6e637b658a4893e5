package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What the submenu dialog is built from: its title (or custom title view), its list and the
 * listeners for clicks and dismissal.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public View customTitleView;
    public Drawable icon;
    public CharSequence title;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener dismissListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }
}
