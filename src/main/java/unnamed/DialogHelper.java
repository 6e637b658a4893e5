package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.HashSet;
import java.util.Set;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Builds the app's dialogs and popups in the current theme. After a dialog is built, its views
 * are reached through the ThemeHelper that callers read as themeHelper (or theme, content,
 * delegate, viewHelper, host, dialogView, views, viewFinder, styler, helper, dialogHost: the
 * same object).
 */
public class DialogHelper {
    public final Object context;
    public Dialog dialog;
    public Object themeHelper;
    public Object theme;
    public Object content;
    public Object delegate;
    public Object viewHelper;
    public Object host;
    public Object dialogView;
    public Object views;
    public Object viewFinder;
    public Object styler;
    public Object helper;
    public Object dialogHost;
    /**
     * The JavaScript sandbox role: the sandbox service, its settings, the lock over the pending
     * calls (content, a Set), and the largest result size read back (0: no limit).
     */
    public final Object lock = new Object();
    public Object service;
    public Object config;
    public int limit;
    /** The app's settings and device details (version name...) for the dialogs. */
    public Object expenseUtils;

    public DialogHelper(Context context) {
        this.context = context;
        this.host = context;
        this.expenseUtils = context == null ? null : new ExpenseUtils(context, 24);
    }

    private Context context() {
        return (Context) this.context;
    }

    private ThemeHelper styles() {
        return (ThemeHelper) this.themeHelper;
    }

    /** Builds a dialog with the layout, keeps it and its ThemeHelper, but does not show it. */
    private Dialog build(int layout, boolean cancelable) {
        Dialog built = new Dialog(context());
        built.requestWindowFeature(Window.FEATURE_NO_TITLE);
        built.setContentView(layout);
        built.setCancelable(cancelable);
        View root = built.findViewById(android.R.id.content);
        ThemeHelper helper = new ThemeHelper(context(), root);
        Window window = built.getWindow();
        if (window != null) {
            Drawable background = helper.getDialogBackground();
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        this.dialog = built;
        this.themeHelper = helper;
        this.theme = helper;
        this.content = helper;
        this.delegate = helper;
        this.viewHelper = helper;
        this.host = helper;
        this.dialogView = helper;
        this.views = helper;
        this.viewFinder = helper;
        this.styler = helper;
        this.helper = helper;
        this.dialogHost = helper;
        return built;
    }

    /** Builds and shows a dialog with the layout. */
    public final Dialog createDialog(int layout, boolean cancelable) {
        Dialog built = build(layout, cancelable);
        built.show();
        return built;
    }

    public final Dialog buildDialog(int layout, boolean cancelable) {
        return createDialog(layout, cancelable);
    }

    public final Dialog inflateDialog(int layout, boolean cancelable) {
        return createDialog(layout, cancelable);
    }

    public final Dialog createLayoutDialog(int layout, boolean cancelable) {
        return createDialog(layout, cancelable);
    }

    /** A list menu, shown at once; showDialog(Dialog, View) places it next to its view. */
    public final Dialog createDialog() {
        return createDialog(R.layout.dialog_listview, true);
    }

    /** Shows the menu dialog level with the view it belongs to. */
    public final void showDialog(Dialog menu, View anchor) {
        Window window = menu.getWindow();
        if (window != null && anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            params.y = location[1];
            window.setAttributes(params);
        }
        menu.show();
    }

    /** Shows again the dialog this helper built last, unless it is showing. */
    public final void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /** A message dialog: the message, an optional detail line and OK. */
    public final void showMessage(int message, int layout, String detail) {
        final Dialog shown = createDialog(layout, true);
        TextView line1 = styles().styleTextView(R.id.textLine1);
        TextView line2 = styles().styleTextSecondary(R.id.textLine2);
        Button ok = styles().styleButton(R.id.buttonOk);
        line1.setText(message);
        line2.setText(detail);
        line2.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
            }
        });
    }

    public final void showDialog(int message, int layout, String detail) {
        showMessage(message, layout, detail);
    }

    public final void showAttentionDialog(int message, int layout, String detail) {
        showMessage(message, layout, detail);
    }

    public final void showMessageDialog(int message, int layout, String detail) {
        showMessage(message, layout, detail);
    }

    public final void g0(int message, int layout, String detail) {
        showMessage(message, layout, detail);
    }

    /** Nothing is listed for the account. */
    public final void showEmptyList(String account) {
        showMessage(R.string.text_empty, R.layout.dialog_information, account);
    }

    public final void showEmptyMessage(String account) {
        showMessage(R.string.text_empty, R.layout.dialog_information, account);
    }

    /** A PRO feature: offers the licence screen, opened with the feature as its source. */
    public final void showFeatureDialog(final String feature) {
        final Dialog shown = createDialog(R.layout.dialog_confirm, true);
        styles().styleHeaderText(R.id.titleDialog).setText(R.string.promo_get_pro);
        styles().styleTextView(R.id.textBody).setText(R.string.pro_offer_text);
        styles().styleButton(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
                context().startActivity(new Intent(context(), ActivityLicensePurchase.class)
                        .putExtra("license_source", feature));
            }
        });
        styles().styleButton(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
            }
        });
    }

    public final void showDialog(String feature) {
        showFeatureDialog(feature);
    }

    /**
     * The camera was refused: explains it and offers the app's settings, where the permission
     * can be given. The settings button reads the activity from host.
     */
    public final void requestPermission(int requestCode) {
        final Dialog shown = createDialog(R.layout.dialog_confirm, true);
        styles().styleTextView(R.id.textBody).setText(R.string.message_camera_permission);
        styles().styleButton(R.id.buttonOk).setOnClickListener(new ActionClickListener(5, this, shown));
        styles().styleButton(R.id.buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shown.dismiss();
            }
        });
        this.host = this.context;
    }

    public final TextView findTextView(int id) {
        return styles().styleTextView(id);
    }

    public final TextView styleTextView(int id) {
        return styles().styleTextView(id);
    }

    public final TextView styleText(int id) {
        return styles().styleTextView(id);
    }

    public final TextView applyTextStyle(int id) {
        return styles().styleTextView(id);
    }

    public final TextView styleDialogText(int id) {
        return styles().styleTextView(id);
    }

    public final TextView bindText(int id) {
        return styles().styleTextView(id);
    }

    public final TextView styleBodyText(int id) {
        return styles().styleTextSecondary(id);
    }

    public final TextView findHeaderView(int id) {
        return styles().styleHeaderText(id);
    }

    public final TextView styleHeader(int id) {
        return styles().styleHeaderText(id);
    }

    public final TextView styleTitle(int id) {
        return styles().styleHeaderText(id);
    }

    public final View findView(int id) {
        return dialog.findViewById(id);
    }

    public final CheckBox findCheckBox(int id) {
        CheckBox checkBox = dialog.findViewById(id);
        checkBox.setTextColor(styles().getTextColorPrimary());
        return checkBox;
    }

    /** A radio button of the dialog, in the theme's text colour. */
    public final RadioButton bindRadio(int id) {
        RadioButton radio = dialog.findViewById(id);
        radio.setTextColor(styles().getTextColorPrimary());
        return radio;
    }

    public final void hideView(int id) {
        dialog.findViewById(id).setVisibility(View.GONE);
    }

    /** A focusable popup in the theme's dialog look, to be filled and shown by the caller. */
    public final PopupWindow createPopup(View anchor) {
        PopupWindow popup = new PopupWindow(context());
        ThemeHelper helper = new ThemeHelper(context(), anchor);
        popup.setBackgroundDrawable(helper.getDialogBackground());
        popup.setFocusable(true);
        popup.setWidth(anchor.getResources().getDisplayMetrics().widthPixels / 2);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        return popup;
    }

    public final PopupWindow createPopupWindow(View anchor) {
        return createPopup(anchor);
    }

    /** Fills the popup with the list and shows it under the end of the toolbar. */
    public static void showPopup(PopupWindow window, Toolbar toolbar, ListView listView) {
        window.setContentView(listView);
        window.showAsDropDown(toolbar, toolbar.getWidth() - window.getWidth(), 0);
    }

    public static void showPopupWindow(PopupWindow window, Toolbar toolbar, ListView listView) {
        showPopup(window, toolbar, listView);
    }

    /** Keeps a call that waits for the sandbox among the pending ones. */
    public final void attach(Object callback) {
        synchronized (lock) {
            pending().add(callback);
        }
    }

    /** The sandbox answered the call: it is no longer pending. */
    public final void detach(Object callback) {
        synchronized (lock) {
            pending().remove(callback);
        }
    }

    @SuppressWarnings("unchecked")
    private Set<Object> pending() {
        if (!(content instanceof Set)) {
            content = new HashSet<Object>();
        }
        return (Set<Object>) content;
    }

    /** The sandbox reported an error of the type for the call. */
    public final void handleError(ResponseCallback callback, int type, String message) {
        callback.fail(new CallbackException(message, type));
    }

    /** A failed call to the sandbox service: a dead service ends the sandbox (type 2). */
    public final Failure toFailure(Exception error) {
        int type = error instanceof android.os.DeadObjectException ? 2 : 1;
        if (type == 2) {
            synchronized (lock) {
                service = null;
            }
        }
        return new Failure(new CallbackException("Sandbox call failed: " + error.getMessage(), type));
    }

    /** A sandbox failure as handed to the waiting callbacks. */
    public static final class Failure {
        public final CallbackException cause;

        Failure(CallbackException cause) {
            this.cause = cause;
        }

        public Throwable asThrowable() {
            return cause;
        }
    }
}
