package unnamed;

public final class NoOpTask extends CallbackDispatcher2 {
   @Override
   public final void execute() {
   }

   public NoOpTask(Object target, int type) {
      super(target, type);
   }
}
