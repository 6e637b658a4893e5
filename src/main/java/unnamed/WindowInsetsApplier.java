/*
 * Forwards window insets to a listener and returns the listener's result as platform insets. Below
 * API 30 it first attaches the raw insets to the stored view. If the wrapped insets equal the last
 * ones, it skips storing them and refreshing the view, and returns the listener's result at once.
 * Otherwise it stores the insets, calls the listener, and below API 30 also refreshes the view
 * through ViewSetup.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
  public final View view;
  public final InsetsListener listener;
  /**
   * Null until the first call, so the first call below API 30 never takes the unchanged path.
   */
  public InsetsWrapper lastInsets;

  public WindowInsetsApplier(View view, InsetsListener listener) {
    this.view = view;
    this.listener = listener;
    this.lastInsets = null;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    final InsetsWrapper initialInsets = InsetsWrapper.of(insets, v);
    final int SDK_INT = Build.VERSION.SDK_INT;
    final InsetsListener listener = this.listener;

    if (SDK_INT < 30) {
      ViewCompatHelper.attachInsets(insets, view);
      // Unchanged insets are passed on without being stored again
      if (initialInsets.equals(lastInsets)) {
        InsetsWrapper providedInsets = listener.onApplyInsets(v, initialInsets);
        return providedInsets.toWindowInsets();
      }
    }

    lastInsets = initialInsets;

    final InsetsWrapper applyListener = listener.onApplyInsets(v, initialInsets);

    if (SDK_INT >= 30) {
      return applyListener.toWindowInsets();
    }

    WeakHashMap map = ViewRegistry.viewMap;

    // Reached only below API 30, and only when the insets changed.
    ViewSetup.refresh(v);
    return applyListener.toWindowInsets();
  }
}
