/*
 * Hands a LiteMessage to SavedStateBase and adds nothing else.
 */
package unnamed;

public final class ContinuationWrapper extends SavedStateBase {
   public ContinuationWrapper(LiteMessage message) {
      super(message);
   }
}
