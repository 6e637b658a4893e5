/*
 * Carries the state of a suspended call in ConstraintTrackingWorker between resumptions: the
 * resumed result, the worker, a dependency worker and a label. On resume it hands itself back to
 * ConstraintTrackingWorker.e.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintTrackingWorkerContinuation extends ContinuationImpl
{
   public Object result;
   public final ConstraintTrackingWorker worker;
   public AbstractWorker dependency;
   public int resultLabel;

   public ConstraintTrackingWorkerContinuation(ConstraintTrackingWorker worker, ContinuationImpl continuation)
   {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result)
   {
      // Stored so the resumed code can read the value the suspension produced.
      this.result = result;
      // Set the sign bit to mark that the suspended call is being resumed
      int label = this.resultLabel;
      int flag = Integer.MIN_VALUE;
      label |= flag;
      this.resultLabel = label;
      return ConstraintTrackingWorker.e(this.worker, this);
   }
}
