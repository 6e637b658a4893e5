/*
 * Bundles a listener and an executor with two atomic references, pendingResult and lastResult,
 * both null at first; AtomicReference lets their values be set and swapped from any thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorHandle {
   public final AtomicReference pendingResult = new AtomicReference();
   public final AtomicReference lastResult = new AtomicReference();
   public final CallbackDispatcher2 listener;
   public final Executor executor;

   public ExecutorHandle(CallbackDispatcher2 listener, Executor executor) {
      this.listener = listener;
      this.executor = executor;
   }
}
