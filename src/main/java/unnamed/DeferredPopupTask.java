/*
 * Runs a deferred action on a PopupController, chosen by mode. Mode 0 hides the list's selection
 * highlight and asks it to lay out again. Any other mode shows the popup again, but only while its
 * list is attached to a window, holds more items than it has child views, and has no more children
 * than the controller's maxItems. A missing list makes either mode do nothing.
 */
package unnamed;

import android.view.View;

public final class DeferredPopupTask implements Runnable {

    public final PopupController owner;
    public final int mode;

    public DeferredPopupTask(PopupController controller, int i) {
        this.mode = i;
        this.owner = controller;
    }

    @Override
    public final void run() {
        PopupController controller = this.owner;
        switch (this.mode) {
            case 0:
                // The list is read at run time, not at construction, so a list removed in the
                // meantime is simply skipped.
                ListPopup list = controller.popupList;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                    return;
                }
                return;
            default:
                View view = controller.popupList;
                if (view == null) {
                    return;
                }
                if (view.isAttachedToWindow()) {
                    // Example: 10 items with 6 child views and maxItems 8 shows the popup again.
                    // 20 items with 9 children exceeds maxItems and leaves it as is. When every
                    // item already has a child view, nothing happens.
                    if (controller.popupList.getCount() > controller.popupList.getChildCount()) {
                        int childCount = controller.popupList.getChildCount();
                        if (childCount <= controller.maxItems) {
                            // Mode 2 is PopupWindow's INPUT_METHOD_NOT_NEEDED. It is set before
                            // show() so the popup is shown again with that mode.
                            controller.popupWindow.setInputMethodMode(2);
                            controller.show();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
