/*
 * Holds shared static scratch objects for chart drawing and converts density-independent pixels to
 * screen pixels, using display metrics that must be assigned before conversion; without them
 * values pass through unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

public abstract class ChartUtils
{
   /**
    * Built from bit pattern 1, which is the smallest positive float.
    */
   public static final float epsilon;
   public static final Rect tempRect;
   public static final Paint.FontMetrics tempFontMetrics;
   public static final Rect tempBounds;
   public static final ChartObjectPool objectPool;
   public static DisplayMetrics displayMetrics;

   static
   {
      Double.longBitsToDouble(1L);
      epsilon = Float.intBitsToFloat(1);
      tempRect = new Rect();
      tempFontMetrics = new Paint.FontMetrics();
      tempBounds = new Rect();
      objectPool = new ChartObjectPool(1);
      new Rect();
      new Rect();
      new Paint.FontMetrics();
   }

   public static float convertDpToPixel(float dp)
   {
      // The input is returned unscaled, so callers still get a usable value.
      if (displayMetrics == null)
      {
         Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
         return dp;
      } else
      {
         // With a density of 2.0, 8 dp becomes 16 px.
         float metricsX = displayMetrics.density;
         return metricsX * dp;
      }
   }
}
