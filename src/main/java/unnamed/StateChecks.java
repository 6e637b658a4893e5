package unnamed;

public abstract class StateChecks {
   /**
    * Never returns normally, so callers can treat a call as the end of the path.
    */
   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   /** Reports a broken state: throws IllegalStateException with the message. */
   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }
}
