package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;

import mic.app.gastosdiarios.R;

/**
 * What the submenu dialog is built from: its title (or custom title view), its list and the
 * listeners for clicks and dismissal; its context wears the theme's dialog theme.
 */
public final class AlertDialogBuilder {
    public final ContextThemeWrapper context;
    public View customTitleView;
    public Drawable icon;
    public CharSequence title;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener dismissListener;

    public AlertDialogBuilder(Context context) {
        TypedValue theme = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, theme, true);
        this.context = new ContextThemeWrapper(context, theme.resourceId);
    }
}
