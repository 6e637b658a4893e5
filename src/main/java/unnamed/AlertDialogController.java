/*
 * Holds the state of an alert dialog: its context, window, texts, icon, buttons and views. At
 * construction it reads layout resource ids and a show-title flag from the theme's alert-dialog
 * style. Two static helpers support building the view tree. containsTextEditor searches a view
 * hierarchy for any view that accepts text input. resolveCustomPanel chooses between a custom
 * panel and the content panel, detaching or inflating as needed.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import mic.app.gastosdiarios.R;

public final class AlertDialogController {
    public final Context context;
    public final AlertDialogInterface dialog;
    public final Window window;
    public CharSequence title;
    public CharSequence message;
    public final int listLayoutRes;
    public final int customLayoutRes;
    public View customView;
    public TextView titleView;
    public TextView messageView;
    public ListAdapter adapter;
    public ListView listView;
    public Button positiveButton;
    public Drawable icon;
    public Button negativeButton;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public final int buttonLayoutRes;
    public int checkedItem;
    public Message buttonHandler;
    public ImageView iconView;
    public final ClickActionHandler buttonClickListener;
    public final DialogHolder dialogHolder;
    public final boolean showTitle;
    public final int listItemLayoutRes;
    public View buttonPanel;
    public boolean finished;

    public AlertDialogController(Context context, AlertDialogInterface dialog, Window window) {
        this.finished = false;
        // checkedItem starts at -1, below any real list index, which begin at 0.
        this.checkedItem = -1;
        this.buttonClickListener = new ClickActionHandler(this, 2);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        DialogHolder dialogHolder = new DialogHolder();
        // The holder keeps only a weak reference, so it does not keep the dialog reachable.
        dialogHolder.dialogRef = new WeakReference<>(dialog);
        this.dialogHolder = dialogHolder;
        // With a null attribute set, values come from the style named by R.attr.alertDialogStyle.
        // Each getter index below is a position within StyleableArrays.alertDialog.
        TypedArray ta = context.obtainStyledAttributes(null, StyleableArrays.alertDialog, R.attr.alertDialogStyle, 0);
        this.listItemLayoutRes = ta.getResourceId(0, 0);
        ta.getResourceId(2, 0);
        this.buttonLayoutRes = ta.getResourceId(4, 0);
        ta.getResourceId(5, 0);
        this.listLayoutRes = ta.getResourceId(7, 0);
        this.customLayoutRes = ta.getResourceId(3, 0);
        // When the style leaves this attribute unset, the title is shown.
        this.showTitle = ta.getBoolean(6, true);
        ta.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled once all values are read; it is not touched afterwards.
        ta.recycle();
        dialog.getStateHolder()._setState(1);
    }

    /**
     * The view itself is checked first, then each child recursively from the last to the first,
     * stopping at the first hit. For a layout holding a TextView and an EditText, the EditText is
     * checked first, as the last child, and gives true. A plain non-editor leaf view gives false.
     */
    public static boolean containsTextEditor(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)v;
            int i = vg.getChildCount();
            while (true) {
                // i counts down from the child count, and n = i - 1 is the child examined in this
                // pass; the loop ends once i reaches 0.
                int n = i - 1;
                if (i <= 0) {
                    break;
                }
                i = n;
                if (!AlertDialogController.containsTextEditor(vg.getChildAt(n))) continue;
                return true;
            }
        }
        return false;
    }

    /**
     * With a custom panel, the content panel is removed from its parent and the custom panel is
     * returned, inflated first if it is a ViewStub. Without one, the content panel is returned,
     * inflated if it is a stub. Two null panels give null.
     */
    public static ViewGroup resolveCustomPanel(View customPanel, View contentPanel) {
        View viewGroup;
        block4: {
            block3: {
                viewGroup = contentPanel;
                if (customPanel == null) break block3;
                if (contentPanel != null) {
                    ViewParent parent = contentPanel.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup)parent).removeView(contentPanel);
                    }
                }
                viewGroup = customPanel;
                if (!(customPanel instanceof ViewStub)) break block4;
                // Inflating a stub replaces it in the hierarchy with its layout and returns the
                // inflated root, which is what the caller receives.
                viewGroup = ((ViewStub)customPanel).inflate();
                break block4;
            }
            if (!(contentPanel instanceof ViewStub)) break block4;
            viewGroup = ((ViewStub)contentPanel).inflate();
        }
        return (ViewGroup) viewGroup;
    }
}
