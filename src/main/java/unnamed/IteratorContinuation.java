/*
 * Continuation for IteratorSuspendFunctions.iterate, keeping the iterator, latest result and state
 * label between suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
   public Iterator iterator;
   public Object result;
   public int label;

   public IteratorContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumed call, while the lower bits keep the state.
      this.label |= Integer.MIN_VALUE;
      return IteratorSuspendFunctions.iterate(null, this);
   }
}
