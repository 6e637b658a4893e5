package unnamed;

import android.view.View;

public final class ViewAdapter extends ProxyBase {
  /** The view whose window insets this controller (kind 4 of MultiPurposeDelegate) controls. */
  public View targetView;

  public ViewAdapter(ProxyTarget proxy) {
    super(proxy);
  }

  public ViewAdapter(View view, int kind) {
    super(null);
    this.targetView = view;
  }
}
