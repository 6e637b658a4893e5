package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * A list popup anchored to a view: the popup window, the list it shows and how many items the
 * list may hold before it scrolls.
 */
public class PopupController {
    public final Context context;
    public final PopupWindow popupWindow;
    public ListPopup popupList;
    public ListAdapter adapter;
    public View anchor;
    public int maxItems = Integer.MAX_VALUE;

    public PopupController(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        popupWindow.setFocusable(true);
    }

    /** Shows the popup below its anchor, or updates it when it is already up. */
    public void show() {
        if (popupList == null) {
            popupList = new ListPopup(context, !popupWindow.isFocusable());
            popupList.setAdapter(adapter);
            popupWindow.setContentView(popupList);
        }
        if (popupWindow.isShowing()) {
            popupWindow.update();
        } else if (anchor != null) {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
