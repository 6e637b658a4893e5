/*
 * Builds a ColorStateList from a selector XML resource. inflate skips ahead to the first start tag
 * and hands off to inflateSelector. inflateSelector walks each direct item child and resolves its
 * color, following a nested color state list when the referenced value is not an inline color. It
 * then applies an optional alpha multiplier and an optional lStar tone and records the item's
 * state spec. Items collect in growable arrays that are copied into exact-size arrays at the end,
 * and a per-thread TypedValue is reused for resource lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import mic.app.gastosdiarios.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
   /**
    * Scratch TypedValue for each thread, created on first use and then reused for every item
    * lookup in that thread.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal();

   public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      // In XmlPullParser, event 2 is START_TAG and 1 is END_DOCUMENT; the loop stops at whichever
      // comes first, so a document with no elements reaches the exception.
      do {
         type = parser.next();
      } while(type != 2 && type != 1);

      if(type == 2) {
         return inflateSelector(resources, parser, attrs, theme);
      } else {
         throw new XmlPullParserException("No start tag found");
      }
   }

   public static ColorStateList inflateSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      String name = parser.getName();
      // Only a selector root is accepted; any other tag fails, and the message includes the
      // parser's position.
      if(!name.equals("selector")) {
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
      }

      // Items must be direct children of the selector, one level deeper than its start tag; deeper
      // elements are skipped.
      int innerDepth = parser.getDepth() + 1;
      // Both arrays start with room for 20 items and grow when full, and count holds the number of
      // slots in use.
      Object[] stateSpecs = new int[20][];
      int[] colors = new int[20];
      int count = 0;

      while(true) {
         int type = parser.next();
         if(type == 1) {
            break;
         }

         int depth = parser.getDepth();
         // Type 3 is END_TAG; an end tag above item depth means the selector has closed.
         if(depth < innerDepth && type == 3) {
            break;
         }

         if(type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            int[] itemAttrs = ColorStateAttrs.itemAttrs;
            TypedArray array;
            // With a theme, theme attribute references in the item are resolved; without one, only
            // plain resource values are read.
            if(theme == null) {
               array = resources.obtainAttributes(attrs, itemAttrs);
            } else {
               array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            }

            // Index 0 is the color attribute, and -1 means it is not a resource reference.
            int resourceId = array.getResourceId(0, -1);
            int color;
            if(resourceId != -1) {
               ThreadLocal cache = typedValueCache;
               TypedValue value = (TypedValue)cache.get();
               if(value == null) {
                  value = new TypedValue();
                  cache.set(value);
               }

               resources.getValue(resourceId, value, true);
               int valueType = value.type;
               // TypedValue types 28 to 31 are the inline color formats. Any other type is treated
               // as a nested color state list XML, and its default color is used; if inflating it
               // fails, the plain color read is used instead.
               if(valueType < 28 || valueType > 31) {
                  try {
                     color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                  } catch (Exception e) {
                     // 0xFFFF00FF is the fallback ARGB value when no color can be read.
                     color = array.getColor(0, -65281);
                  }
               } else {
                  color = array.getColor(0, -65281);
               }
            } else {
               color = array.getColor(0, -65281);
            }

            float alpha;
            // Index 1 is checked before index 3 for the alpha multiplier; if neither is present
            // the multiplier is 1 and the color's own alpha is kept.
            if(array.hasValue(1)) {
               alpha = array.getFloat(1, 1.0F);
            } else if(array.hasValue(3)) {
               alpha = array.getFloat(3, 1.0F);
            } else {
               alpha = 1.0F;
            }

            float lStar;
            // Index 2 is read only on API 31 and later and only when present; otherwise index 4 is
            // read, and its default of -1 means no lStar was given.
            if(Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
               lStar = array.getFloat(2, -1.0F);
            } else {
               lStar = array.getFloat(4, -1.0F);
            }

            // The TypedArray is recycled here and is not touched again; only the raw attribute set
            // is read after this point.
            array.recycle();
            int attributeCount = attrs.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int stateCount = 0;

            for(int i = 0; i < attributeCount; ++i) {
               int nameResource = attrs.getAttributeNameResource(i);
               // Every attribute other than color, alpha and lStar is treated as a state. Its id
               // is stored as is when the value is true and negated when false, which is how
               // StateSet expresses required and excluded states; state_pressed=false, for
               // example, becomes the negated pressed id.
               if(nameResource != android.R.attr.color && nameResource != android.R.attr.alpha
                       && nameResource != R.attr.alpha && nameResource != R.attr.lStar) {
                  int nextStateCount = stateCount + 1;
                  if(!attrs.getAttributeBooleanValue(i, false)) {
                     nameResource = -nameResource;
                  }

                  stateSpec[stateCount] = nameResource;
                  stateCount = nextStateCount;
               }
            }

            // Cuts stateSpec down to exactly stateCount entries.
            int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
            // An lStar outside 0..100, including the default -1, leaves the tone unchanged.
            boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

            if(alpha != 1.0F || hasLStar) {
               // Scales the original alpha with rounding and clamps it to 0..255; alpha 255 with
               // multiplier 0.5 gives (int)(127.5+0.5) = 128.
               int alphaComponent = Ranges.clamp((int)((float)Color.alpha(color) * alpha + 0.5F), 0, 255);
               adjust: {
                  if(hasLStar) {
                     // Search for a color with the requested L* that keeps the hue and as much chroma as possible.
                     CieColor source = CieColor.fromColor(color);
                     float hue = source.hue;
                     float chroma = source.chroma;
                     ColorAppearanceModel model = ColorAppearanceModel.DEFAULT;
                     // A source with chroma under 1, or an lStar that rounds to 0 or 100, skips
                     // the search and takes colorFromLstar directly.
                     if(!(chroma < 1.0D) && !((double)Math.round(lStar) <= 0.0D) && !((double)Math.round(lStar) >= 100.0D)) {
                        float clampedHue;
                        if(hue < 0.0F) {
                           clampedHue = 0.0F;
                        } else {
                           clampedHue = Math.min(360.0F, hue);
                        }

                        float lowChroma = 0.0F;
                        float midChroma = chroma;
                        boolean firstPass = true;
                        CieColor best = null;

                        // The outer loop bisects chroma between lowChroma and chroma and stops
                        // once that gap is under 0.4; the first pass tries the full source chroma.
                        while(Math.abs(lowChroma - chroma) >= 0.4F) {
                           float bestDelta = 1000.0F;
                           float high = 100.0F;
                           float low = 0.0F;
                           float bestDistance = 1000.0F;
                           CieColor match = null;

                           // The inner loop bisects J over 0..100 at the current chroma until the
                           // interval is within 0.01. It moves toward the target according to
                           // whether the candidate's measured L* is below or above it.
                           while(Math.abs(low - high) > 0.01F) {
                              float mid = (high - low) / 2.0F + low;
                              int candidate = CieColor.fromJch(mid, midChroma, clampedHue).toColor(ColorAppearanceModel.DEFAULT);
                              // The candidate's L* is measured directly: the channels are
                              // linearized and combined with the Y row of the RGB-to-XYZ matrix,
                              // the sum is divided by 100 to give luminance in 0..1, and the CIE
                              // L* formula converts it.
                              float red = WindowInsetsHelper.linearize(Color.red(candidate));
                              float green = WindowInsetsHelper.linearize(Color.green(candidate));
                              float blue = WindowInsetsHelper.linearize(Color.blue(candidate));
                              float[] row = WindowInsetsHelper.xyzMatrix[1];
                              float redPart = red * row[0];
                              float redGreenPart = green * row[1] + redPart;
                              float luminance = (blue * row[2] + redGreenPart) / 100.0F;
                              float candidateLStar;
                              // 0.008856452 is the CIE (6/29)^3 threshold. Below it L* is linear
                              // in luminance (903.2963 = (29/3)^3); above it the cube-root form
                              // applies, so luminance 0.18 gives 116*0.5646-16 ≈ 49.5.
                              if(luminance <= 0.008856452F) {
                                 candidateLStar = luminance * 903.2963F;
                              } else {
                                 candidateLStar = (float)Math.cbrt((double)luminance) * 116.0F - 16.0F;
                              }

                              float delta = Math.abs(lStar - candidateLStar);
                              // A candidate within 0.2 of the target is kept only if rendering it
                              // did not pull it off the requested hue. It is rebuilt at its own J
                              // and chroma with the requested hue, and the 1.41*d^0.63 distance
                              // between the two must be at most 1.
                              if(delta < 0.2F) {
                                 CieColor found = CieColor.fromColor(candidate);
                                 CieColor reference = CieColor.fromJch(found.lightness, found.chroma, clampedHue);
                                 float deltaJ = found.jStar - reference.jStar;
                                 float deltaA = found.aStar - reference.aStar;
                                 float deltaB = found.bStar - reference.bStar;
                                 float distance = (float)(Math.pow(Math.sqrt((double)(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ))), 0.63D) * 1.41D);
                                 if(distance <= 1.0F) {
                                    bestDistance = distance;
                                    bestDelta = delta;
                                    match = found;
                                 }
                              }

                              // bestDelta and bestDistance start at 1000, so this early exit
                              // happens only after an exact match.
                              if(bestDelta == 0.0F && bestDistance == 0.0F) {
                                 break;
                              }

                              if(candidateLStar < lStar) {
                                 low = mid;
                              } else {
                                 high = mid;
                              }
                           }

                           // If the full source chroma already works, that match is used and the
                           // rest of the search is skipped; otherwise chroma bisection starts at
                           // the midpoint.
                           if(firstPass) {
                              if(match != null) {
                                 color = match.toColor(model);
                                 break adjust;
                              }

                              midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                              firstPass = false;
                           } else {
                              // A failure lowers the upper chroma bound. A success is kept as the
                              // best so far and raises the lower bound, so the search settles on
                              // the highest chroma that reaches the target.
                              if(match == null) {
                                 chroma = midChroma;
                              } else {
                                 best = match;
                                 lowChroma = midChroma;
                              }

                              midChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                           }
                        }

                        // If no chroma produced an acceptable match, the color comes from
                        // colorFromLstar using the target lStar alone.
                        if(best == null) {
                           color = WindowInsetsHelper.colorFromLstar(lStar);
                        } else {
                           color = best.toColor(model);
                        }
                     } else {
                        color = WindowInsetsHelper.colorFromLstar(lStar);
                     }
                  }
               }

               // Keeps the RGB of the possibly toned color and replaces its alpha byte with the
               // scaled alpha taken from the original color.
               color = 0xffffff & color | alphaComponent << 24;
            }

            // When colors is full it grows to 8 slots if count is at most 4, and otherwise to
            // twice count; starting from 20 slots, the 21st item grows it to 40.
            int nextCount = count + 1;
            int length = colors.length;
            int newSize = 8;
            if(nextCount > length) {
               int[] grownColors = new int[count <= 4 ? 8 : count * 2];
               System.arraycopy(colors, 0, grownColors, 0, count);
               colors = grownColors;
            }

            colors[count] = color;
            // stateSpecs grows by the same rule, and the new array is created with the runtime
            // component type of the current one, so it stays an int[][].
            if(nextCount > stateSpecs.length) {
               Class componentType = stateSpecs.getClass().getComponentType();
               if(count > 4) {
                  newSize = count * 2;
               }

               Object[] grownSpecs = (Object[])Array.newInstance(componentType, newSize);
               System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
               stateSpecs = grownSpecs;
            }

            stateSpecs[count] = trimmedSpec;
            count = nextCount;
         }
      }

      // Copies exactly count entries so the ColorStateList gets no unused slots; a selector with
      // no items yields an empty list.
      int[] finalColors = new int[count];
      int[][] finalStateSpecs = new int[count][];
      System.arraycopy(colors, 0, finalColors, 0, count);
      System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
      return new ColorStateList(finalStateSpecs, finalColors);
   }
}
