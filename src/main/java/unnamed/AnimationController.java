package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Either the home screen's swipe handling, which reaches its fragment, or the builder of the
 * dialog that shows an overflow submenu.
 */
public final class AnimationController {
    public final Object fragment;
    public final Object builder;
    public int value;

    public AnimationController(BaseFragment fragment) {
        this.fragment = fragment;
        this.builder = null;
    }

    public AnimationController(Context context) {
        this.fragment = null;
        this.builder = new AlertDialogBuilder(context);
    }

    /** The submenu dialog: its title (or custom title), its items and its dismiss listener. */
    public final AlertDialog create() {
        AlertDialogBuilder params = (AlertDialogBuilder) builder;
        AlertDialog.Builder dialog = new AlertDialog.Builder(params.context);
        if (params.customTitleView != null) {
            dialog.setCustomTitle(params.customTitleView);
        } else {
            dialog.setIcon(params.icon);
            dialog.setTitle(params.title);
        }
        dialog.setAdapter(params.adapter, params.onClickListener);
        dialog.setOnDismissListener(params.dismissListener);
        return dialog.create();
    }
}
