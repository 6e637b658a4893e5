/*
 * Drawing helpers that work on points and sizes packed into one long, with the x or width float in
 * the high 32 bits and the y or height float in the low 32 bits. The static helpers take a bit
 * mask that picks which arguments are replaced by defaults, then forward to the canvas or to the
 * abstract draw methods. getPackedSize reads the size from getLayer().
 */
package unnamed;

public interface DrawContext extends DensityConverter {
   /**
    * Draws a rounded rectangle on the scope's canvas: mask bit 2 resets topLeft to the origin, bit
    * 4 makes size fill the canvas from topLeft, and bit 32 swaps in Color2.defaultStyle.
    */
   static void drawQuad(DrawScope2 drawScope, Painter painter, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
      if ((mask & 2) != 0) {
         topLeft = 0L;
      }
      if ((mask & 4) != 0) {
         // Fill example: canvas (100, 80) and topLeft (10, 20) give size (90, 60); this runs after
         // the bit 2 reset, so with both bits set the size is the whole canvas.
         size = packedDelta(drawScope.canvasDrawScope.getPackedSize(), topLeft);
      }
      DrawStyle style2 = ((mask & 32) != 0) ? Color2.defaultStyle : style;
      CanvasDrawScope canvasDrawScope = drawScope.canvasDrawScope;
      Canvas2 canvas2 = canvasDrawScope.drawParams.canvas;
      // With topLeft (10, 20) and size (30, 40) the edges are left 10, top 20, right 40, bottom
      // 60; cornerRadius unpacks the same way into the x and y radii.
      float left = Float.intBitsToFloat((int) (topLeft >> 32));
      float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
      float leftAgain = Float.intBitsToFloat((int) (topLeft >> 32));
      float right = Float.intBitsToFloat((int) (size >> 32)) + leftAgain;
      float topAgain = Float.intBitsToFloat((int) (topLeft & 4294967295L));
      float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + topAgain;
      float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
      float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
      canvas2.drawRoundRect(left, top, right, bottom, radiusX, radiusY, canvasDrawScope.buildPaint(painter, style2, 1.0f, null, 3));
   }

   static void drawWithDefaults(DrawContext drawContext, AndroidPath path, Painter painter, Paint2 stroke, int i) {
      // Bit 8 replaces the stroke with the default style and bit 32 picks blend mode 3 instead of
      // 0; alpha is always 1.
      DrawStyle style = ((i & 8) != 0) ? Color2.defaultStyle : stroke;
      int blendMode = ((i & 32) != 0) ? 3 : 0;
      drawContext.drawShape(path, painter, 1.0f, style, blendMode);
   }

   static void drawWithDefaultOffset(DrawContext drawContext, long color, long size, int mask) {
      // Bit 4 makes size the full packed size, measured from the origin, and bit 64 picks blend
      // mode 3; the rectangle always starts at the origin and uses the default style.
      long resolvedSize = ((mask & 4) != 0) ? packedDelta(drawContext.getPackedSize(), 0L) : size;
      int blendMode = ((mask & 64) != 0) ? 3 : 0;
      drawContext.drawRectInternal(color, 0L, resolvedSize, Color2.defaultStyle, blendMode);
   }

   /**
    * Subtracts two packed pairs component by component, e.g. (100, 50) minus (10, 20) gives (90,
    * 30).
    */
   static long packedDelta(long a, long b) {
      float deltaX = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
      float deltaY = Float.intBitsToFloat((int) (a & 4294967295L)) - Float.intBitsToFloat((int) (b & 4294967295L));
      // The low word is masked to 32 bits so that a negative float bit pattern does not
      // sign-extend into the high word.
      return ((long) Float.floatToRawIntBits(deltaX) << 32) | (Float.floatToRawIntBits(deltaY) & 4294967295L);
   }

   default long getPackedSize() {
      return getLayer().getSize();
   }

   ImportHolder getLayer();

   void drawRectInternal(long color, long topLeft, long size, DrawStyle style, int blendMode);

   void drawShape(AndroidPath android_graphics_path, Painter painter, float f, DrawStyle style, int i);

   void drawImage(AndroidPath imageBitmap, long offset, DrawStyle style);
}
