/*
 * Maps subscription states to fixed integer codes, and UNRECOGNIZED (-1) will not report its code.
 */
package unnamed;

public enum SubscriptionStatus implements NumberedEnum {
   UNKNOWN_STATUS(0),
   ENABLED(1),
   DISABLED(2),
   DESTROYED(3),
   UNRECOGNIZED(-1);

   public final int number;

   private SubscriptionStatus(int a) {
      this.number = a;
   }

   public final int getNumber() {
      if(this != UNRECOGNIZED) {
         return this.number;
      }

      // The return 0 below runs only if Errors.illegalArgument returns normally.
      Errors.illegalArgument("Can\'t get the number of an unknown enum value.");
      return 0;
   }
}
