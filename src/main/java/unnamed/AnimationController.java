package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.Callable;

/**
 * Either the home screen's swipe handling, which reaches its fragment, the builder of the
 * dialog that shows an overflow submenu, or (kind 14) the start of a report writer's shared
 * computation for one version.
 */
public final class AnimationController implements Callable {
    public final Object fragment;
    public final Object builder;
    public int value;

    public AnimationController(BaseFragment fragment) {
        this.fragment = fragment;
        this.builder = null;
    }

    public AnimationController(XlsReportWriter owner, int version, int kind) {
        this.fragment = owner;
        this.builder = null;
        this.value = version;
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

    /** Kind 14: the owner's future for the version. */
    @Override
    public final Object call() {
        return ((XlsReportWriter) fragment).getOrScheduleFuture(value);
    }
}
