/*
 * Single Invokable that dispatches on kind to act on a ComposeHostView. Kind 0 runs a supplier on
 * the view's looper thread, and kind 1 moves focus in a direction through the focus owner. Kinds 2
 * through 7, and any other value, return one of the view's services and ignore the receiver
 * argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewAccessor implements Invokable {
  public final int kind;
  public final ComposeHostView view;

  public ViewAccessor(ComposeHostView composeHostView, int kind) {
    this.kind = kind;
    this.view = composeHostView;
  }

  public Object invoke(Object obj) {
    int k = this.kind;
    ComposeHostView composeHostView = this.view;
    Unit unit = Unit.INSTANCE;
    switch (k) {
    case 0:
      Supplier2 supplier = (Supplier2) obj;
      boolean sameThread = false;
      Handler handler = composeHostView.getHandler();

      Looper looper = null;
      if (handler != null)
        looper = handler.getLooper();
      // If the view has no handler, looper stays null, so sameThread is true only when the calling
      // thread has no looper either.
      if (looper == Looper.myLooper()) {
        sameThread = true;

      }
      if (sameThread)
        supplier.invoke();
      else {
        Handler h = composeHostView.getHandler();
        // With no handler, the supplier is neither run nor posted.
        if (h != null)
          h.post(new InvokeRunnable(0, supplier));
      }
      // Both branches return Unit, so the caller cannot tell whether the supplier ran now, runs
      // later or did not run.
      return unit;
    case 1: {
      FocusDirection focusDirection = (FocusDirection) obj;
      FocusOwner focusOwner = composeHostView.getFocusOwner();
      int keyCode = focusDirection.code;
      // The cast requires the focus owner to be a FocusTransactionManager; any other
      // implementation throws ClassCastException.
      FocusTransactionManager m = (FocusTransactionManager) focusOwner;
      ComposeHostView composeView = (ComposeHostView) m.owner;
      final BooleanRef booleanRef = new BooleanRef(0);
      booleanRef.value = Boolean.FALSE;
      FocusState prevFocus = m.snapshotFocus();
      Boolean moved = m.moveFocus(keyCode, composeView.getEmbeddedViewFocusRect(),
          new FocusCallback(keyCode, booleanRef));
      if (!ObjectUtils.equal(moved, Boolean.TRUE)
          || prevFocus == m.snapshotFocus()) {
        if (moved != null && booleanRef.value != null && moved.booleanValue())
          ((Boolean) booleanRef.value).booleanValue();
      }
      return unit;
    }
    case 2: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getSavedStateRegistry();
    }
    case 3: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getScrollCaptureInProgress();
    }
    case 4: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getInputModeManager_2();
    }
    case 5: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getTextInputService();
    }
    case 6: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getSoftwareKeyboardController();
    }
    case 7: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getTextToolbar();
    }
    // Every kind other than 0 through 7 lands here and returns the pointer icon service.
    default: {
      Receiver receiver = (Receiver) obj;
      return composeHostView.getPointerIconService();
    }
    }
  }
}
