/*
 * Cancellable job that disposes its handler when onFailure runs, and reports itself as not
 * interruptible.
 */
package unnamed;

public final class FailureCallback extends CancellableJob {

   public final Disposable handler;

   public FailureCallback(Disposable handler) {
      this.handler = handler;
   }

   @Override
   public final boolean isInterruptible() {
      return false;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      this.handler.dispose();
   }
}
