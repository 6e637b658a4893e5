package unnamed;

public abstract class StateChecks {
   /**
    * Never returns normally, so callers can treat a call as the end of the path.
    */
   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
