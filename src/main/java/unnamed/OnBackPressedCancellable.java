/*
 * Handle that unregisters one back-press callback: cancel removes it from the dispatcher's deque,
 * clears it as the in-progress callback if it was one, detaches this handle from it, then fires
 * and drops its enabled-changed hook.
 */
package unnamed;

public final class OnBackPressedCancellable implements CancelHandle {
   public final OnBackPressedHelper dispatcher;
   public final Result callback;

   public OnBackPressedCancellable(OnBackPressedHelper dispatcher, Result callback) {
      // Throws NullPointerException at once for a null callback.
      callback.getClass();
      this.dispatcher = dispatcher;
      this.callback = callback;
   }

   @Override
   public final void cancel() {
      OnBackPressedHelper helper = this.dispatcher;
      CallbackDeque callbacks = helper.callbacks;
      Result result = this.callback;
      callbacks.remove(result);
      if (ObjectUtils.areEqual(helper.inProgressCallback, result)) {
         result.getClass();
         helper.inProgressCallback = null;
      }

      result.removeCancellable(this);
      Supplier2 enabledChangedCallback = result.getEnabledChangedCallback$activity_release();
      if (enabledChangedCallback != null) {
         // Runs after the removal, so whatever it recomputes sees the deque without this callback.
         enabledChangedCallback.invoke();
      }

      result.setEnabledChangedCallback$activity_release(null);
   }
}
