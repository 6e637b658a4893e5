/*
 * Holds the state of a suspended call. On resumption it stores the result, sets the sign bit of
 * label and re-enters BaseContainer.invokeSuspendLoop with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends CoroutineFrame {
   public int label;
   public Stage stage;
   public SuspendTarget target;
   public Object result;

   public SuspendContinuation4(CoroutineCallback completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BaseContainer.invokeSuspendLoop(null, null, this);
   }
}
