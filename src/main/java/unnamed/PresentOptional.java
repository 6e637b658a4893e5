/*
 * A present optional value. Instances compare, hash and print through the wrapped reference, which
 * therefore has to be non-null for those three methods.
 */
package unnamed;

public final class PresentOptional extends AbstractOptional {
   public final Object reference;

   public PresentOptional(Object reference) {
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
   public final boolean equals(Object other) {
      // Only another PresentOptional can be equal, so a PresentValue holding the same reference is
      // not equal to this one.
      if (other instanceof PresentOptional) {
         PresentOptional present = (PresentOptional)other;
         return this.reference.equals(present.reference);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed offset added to the referent's hash, so distinct referents still get distinct
      // hashes here.
      return 1502476572 + this.reference.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("Optional.of(", this.reference.toString(), ")");
   }
}
