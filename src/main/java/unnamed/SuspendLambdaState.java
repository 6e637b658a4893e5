/*
 * Holds the state for one suspending call into SuspendingTask.execute. label and result carry the
 * resume point and value, and the saved fields keep locals across a suspension.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendLambdaState extends SuspendFunctionContinuation
{
  public final SuspendingTask owner;
  public int label;
  public Object result;

  public StateHolder savedState;
  public ValueRef firstRef;
  public CoroutineContextElement contextElement;
  public ValueRef secondRef;
  public boolean savedFlag;
  public Object savedValue;
  public Serializable savedSerializable;

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Sets the sign bit of label, then re-enters execute with this object so it can resume from
    // the stored label and result.
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(false, null, this);
  }

  public SuspendLambdaState(SuspendingTask owner, SuspendFunctionContinuation completion) {
    super(completion);
    this.owner = owner;
  }
}
