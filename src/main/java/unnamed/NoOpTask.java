/*
 * A CallbackDispatcher2 whose execute does nothing when it runs.
 */
package unnamed;

public final class NoOpTask extends CallbackDispatcher2 {
   public final void execute() {
   }

   public NoOpTask(Object target, int type) {
      super(target, type);
   }
}
