/*
 * A mutable holder for the density converter, layout direction, canvas and packed size used when
 * drawing. It compares and prints by value, so two instances with equal fields count as the same
 * parameters.
 */
package unnamed;

public final class DrawParams {
   public DensityConverter density;
   public LayoutDirection layoutDirection;
   public Canvas2 canvas;
   public long size;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawParams)) {
         return false;
      } else {
         DrawParams params = (DrawParams)other;
         // The density and canvas are compared with a null-tolerant equality helper and the layout
         // direction by identity. The packed long size is checked last, through SizeUtils rather
         // than plain ==.
         if (ObjectEquality.areEqual(this.density, params.density) && this.layoutDirection == params.layoutDirection && ObjectEquality.areEqual(this.canvas, params.canvas)) {
            return SizeUtils.sizeEquals(this.size, params.size);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier fold over the fields in declaration order, calling hashCode
      // directly on each reference field.
      int result = this.density.hashCode() * 31;
      result = (this.layoutDirection.hashCode() + result) * 31;
      result = (this.canvas.hashCode() + result) * 31;
      return Long.hashCode(this.size) + result;
   }

   @Override
   public final String toString() {
      DensityConverter density = this.density;
      LayoutDirection layoutDirection = this.layoutDirection;
      Canvas2 canvas = this.canvas;
      // The size is a packed long, so it is rendered through SizeUtils instead of as a raw number.
      String size = SizeUtils.sizeToString(this.size);
      return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + size + ')';
   }
}
