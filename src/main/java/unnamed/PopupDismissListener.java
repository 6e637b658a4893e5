/*
 * Passes a PopupWindow dismissal on to its owner by calling onPopupDismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener
        implements PopupWindow.OnDismissListener {
  public final PopupOwner handler;

  public PopupDismissListener(PopupOwner handler) {
    this.handler = handler;
  }

  @Override
  public final void onDismiss() {
    handler.onPopupDismissed();
  }
}
