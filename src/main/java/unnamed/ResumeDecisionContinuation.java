/*
 * Continuation whose resumption is routed by a decision word updated with compare-and-set.
 * resumeWith loops: on 0 it swaps in 2 and returns without resuming anything, on 1 it resumes the
 * intercepted continuation with the recovered state, and on any other value it raises "Already
 * resumed". afterCompletion simply forwards to resumeWith.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeDecisionContinuation extends ScopedCoroutineBase {
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeDecisionContinuation.class, "_decision$volatile");
   private volatile int _decision$volatile;

   public ResumeDecisionContinuation(Continuation continuation, CoroutineContextElement context) {
      super(continuation, context);
   }

   @Override
   public final void afterCompletion(Object state) {
      this.resumeWith(state);
   }

   @Override
   public final void resumeWith(Object state) {
      while (true) {
         AtomicIntegerFieldUpdater updater = decisionUpdater;
         int decision = updater.get(this);
         if (decision != 0) {
            if (decision != 1) {
               Errors.illegalState("Already resumed");
            } else {
               CancellableResumer.resume(ContinuationUtils.intercepted(this.continuation), StateRecovery.recoverResult(state));
            }

            return;
         }

         // A failed swap means another thread changed the word, so the loop rereads it.
         if (updater.compareAndSet(this, 0, 2)) {
            return;
         }
      }
   }
}
