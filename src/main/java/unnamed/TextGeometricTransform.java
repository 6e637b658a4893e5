/*
 * An immutable horizontal scale and skew for text, where NONE means scale 1 and no skew. Equality
 * and hashing treat the two floats by numeric value.
 */
package unnamed;

public final class TextGeometricTransform {
   public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0F, 0.0F);
   public final float scaleX;
   public final float skewX;

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextGeometricTransform)) {
         return false;
      } else {
         TextGeometricTransform transform = (TextGeometricTransform)other;
         // Float == makes 0.0F equal to -0.0F, and a NaN never equal, not even to itself.
         if (this.scaleX != transform.scaleX) {
            return false;
         } else {
            return this.skewX == transform.skewX;
         }
      }
   }

   @Override
   public final int hashCode() {
      // -0.0F satisfies == 0.0F and hashes to 0, the same as 0.0F. This keeps hashCode consistent
      // with equals, although Float.hashCode alone gives the two zeros different hashes.
      int result = (this.scaleX == 0.0F ? 0 : Float.hashCode(this.scaleX)) * 31;
      return (this.skewX == 0.0F ? 0 : Float.hashCode(this.skewX)) + result;
   }

   @Override
   public final String toString() {
      return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ')';
   }
}
