/*
 * A present value that also answers orNull with its reference. Equality and hashing delegate to
 * the wrapped reference and need it to be non-null, while toString can print a null through string
 * concatenation.
 */
package unnamed;

public final class PresentValue extends OptionalBase {
   public final Object reference;

   public PresentValue(Object reference) {
      this.reference = reference;
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final Object get() {
      return this.reference;
   }

   @Override
   public final Object orNull() {
      return this.reference;
   }

   @Override
   public final boolean equals(Object other) {
      // Matches only PresentValue, never PresentOptional, even when both hold equal references.
      if (other instanceof PresentValue) {
         PresentValue present = (PresentValue)other;
         return this.reference.equals(present.reference);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 1502476572 + this.reference.hashCode();
   }

   @Override
   public final String toString() {
      return "Optional.of(" + this.reference + ')';
   }
}
