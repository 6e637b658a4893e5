/*
 * Process-wide drawable loader that caches drawables and tint lists per Context and applies theme
 * tinting. getDrawable first checks once that vector drawables load correctly. It then tries
 * loadDrawableFromCache, which reads a weak constant-state cache and, when a delegate is set,
 * builds a few layered drawables itself; otherwise the Context loads the resource. tintDrawable
 * then applies a per-resource tint list, layer-specific tints or a cached colour filter. Both
 * caches are WeakHashMaps keyed by Context, so their entries can be dropped once a Context is
 * collected; getDrawable, getDrawableInternal and getTintList synchronize on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

import mic.app.gastosdiarios.R;

public final class DrawableManager {

    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Created lazily by getInstance; it is public and not final, so code outside this class can
     * also replace it.
     */
    public static DrawableManager instance;
    /**
     * Colour filters shared by all instances, keyed by colour and mode; see
     * getPorterDuffColorFilter for the key.
     */
    public static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache(6);
    /**
     * Maps each Context to a DrawableCache of weakly held constant states, keyed by asset cookie
     * and resolved data.
     */
    public final WeakHashMap drawableCaches = new WeakHashMap(0);
    /**
     * Maps each Context to a TintInfoList from resource id to ColorStateList; it stays null until
     * the first addTintList.
     */
    public WeakHashMap tintLists;
    /**
     * Set to true before the check, so the nested getDrawable call inside the check skips it and
     * does not recurse; it is reset to false when the check fails, so the next call tries again.
     */
    public boolean hasCheckedVectorSupport;
    /**
     * Scratch value for resource lookups in loadDrawableFromCache, created on first use and reused
     * afterwards.
     */
    public TypedValue tempValue;
    /**
     * While this is null, no layered drawables are built, no delegate tint lists are consulted,
     * and only a registered tint list can tint the drawable.
     */
    public XlsReportWriter delegate;

    /**
     * Synchronized on the class, so two threads calling at once cannot each create their own
     * manager.
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        ColorFilterCache cache = COLOR_FILTER_CACHE;
        // The key is 31*(31+color) plus the mode's hash; for example, colour 0 gives 961 +
        // mode.hashCode().
        int key = mode.hashCode() + (31 + color) * 31;
        PorterDuffColorFilter filter = cache.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            // On a miss, the new filter is stored so that later calls with the same key reuse it.
            PorterDuffColorFilter put = cache.put(key, filter);
        }
        return filter;
    }

    /**
     * Registers a tint list for a resource id under a Context, creating the outer map and the
     * per-Context list on first use.
     */
    public final void addTintList(Context context, int resId, ColorStateList tintList) {
        if (tintLists == null) {
            tintLists = new WeakHashMap();
        }
        TintInfoList tintInfoList = (TintInfoList) tintLists.get(context);
        if (tintInfoList == null) {
            tintInfoList = new TintInfoList(0);
            tintLists.put(context, tintInfoList);
        }
        int count = tintInfoList.size;

        // Fast path when the list is empty or resId is larger than the last key, so direct appends
        // keep the keys in ascending order; all other ids are handed to TintInfoList.add.
        if (count == 0 || resId > tintInfoList.keys[count - 1]) {
            // Append directly
            if (count >= tintInfoList.keys.length) {
                // Growth picks the smallest (1<<i)-12 that is at least (count+1)*4, then divides
                // by 4. Example: count 3 gives 16; 4 is too small and 20 fits, so the capacity
                // becomes 5. Count 5 gives 24, which skips 20, takes 52 and yields 13. If no
                // candidate fits, the length is count+1.
                int size = (count + 1) * 4;
                for (int i = 4; i < 32; i++) {
                    int cap = (1 << i) - 12;
                    if (size <= cap) {
                        size = cap;
                        break;
                    }
                }
                int length = size / 4;
                tintInfoList.keys = Arrays.copyOf(tintInfoList.keys, length);
                tintInfoList.values = Arrays.copyOf(tintInfoList.values, length);
            }
            tintInfoList.keys[count] = resId;
            tintInfoList.values[count] = tintList;
            tintInfoList.size = count + 1;
            return;
        }

        tintInfoList.add(resId, tintList);
    }

    /**
     * Returns a fresh drawable from a cached constant state. With a delegate set, it instead
     * builds one of four special layered drawables and caches that drawable's state. For any other
     * id it returns null, so getDrawableInternal falls back to the Context.
     */
    public final Drawable loadDrawableFromCache(Context context, int resId) {
        Drawable result;
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        TypedValue typedValue = tempValue;
        context.getResources().getValue(resId, typedValue, true);
        // Packs assetCookie into the high 32 bits and the resolved data into the low 32; for
        // example, cookie 2 with data 5 gives 0x0000000200000005.
        long key = ((long) typedValue.assetCookie << 32) | (long) typedValue.data;
        // All reads and writes of the cache map happen under the instance lock.
        synchronized (this) {
            DrawableCache cache = (DrawableCache) drawableCaches.get(context);
            if (cache == null) {
                result = null;
            } else {
                WeakReference<Drawable.ConstantState> ref = (WeakReference) cache.get(key);
                if (ref != null) {
                    Drawable.ConstantState state = ref.get();
                    if (state != null) {
                        // Each hit builds a new Drawable from the shared constant state rather
                        // than handing out one shared instance.
                        result = state.newDrawable(context.getResources());
                    } else {
                        // The collector has cleared the weak reference, so the stale entry is
                        // removed and the lookup counts as a miss.
                        cache.remove(key);
                        result = null;
                    }
                } else {
                    result = null;
                }
            }
        }
        if (result != null) {
            return result;
        }

        Drawable delegateResult = null;
        if (delegate != null) {
            // The caller already holds the instance lock, and this nested getDrawable takes the
            // same reentrant lock to load the two layers.
            if (resId == R.drawable.abc_cab_background_top_material) {
                Drawable bg = getDrawable(context, R.drawable.abc_cab_background_internal_bg);
                Drawable top = getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha);
                delegateResult = new LayerDrawable(new Drawable[]{bg, top});
            } else if (resId == R.drawable.abc_ratingbar_material) {
                delegateResult = XlsReportWriter.createRatingStarsDrawable(this, context, R.dimen.abc_star_big);
            } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
                delegateResult = XlsReportWriter.createRatingStarsDrawable(this, context, R.dimen.abc_star_medium);
            } else if (resId == R.drawable.abc_ratingbar_small_material) {
                delegateResult = XlsReportWriter.createRatingStarsDrawable(this, context, R.dimen.abc_star_small);
            }
        }
        if (delegateResult != null) {
            // Copies the resource's changing-configuration flags so the built drawable reports the
            // configuration changes that invalidate it, just as a drawable the Context loaded
            // would.
            delegateResult.setChangingConfigurations(typedValue.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState delegateState = delegateResult.getConstantState();
                // A drawable without a constant state cannot be recreated later, so it is returned
                // but not cached.
                if (delegateState != null) {
                    DrawableCache cache2 = (DrawableCache) drawableCaches.get(context);
                    if (cache2 == null) {
                        cache2 = new DrawableCache(null);
                        drawableCaches.put(context, cache2);
                    }
                    // The state is held weakly, so the cache does not by itself keep it alive.
                    cache2.put(key, new WeakReference(delegateState));
                }
            }
        }
        return delegateResult;
    }

    /**
     * Passes false for picker tinting, so a drawable that receives no tint is still returned
     * rather than null.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawableInternal(context, resId, false);
    }

    public final synchronized Drawable getDrawableInternal(Context context, int resId, boolean tintForPicker) {
        Drawable result;

        if (!hasCheckedVectorSupport) {
            hasCheckedVectorSupport = true;
            Drawable testDrawable = getDrawable(context, R.drawable.abc_vector_test);
            // The check passes only when the test resource loads as a VectorDrawableCompat or as
            // the platform VectorDrawable class.
            if (testDrawable == null ||
                    (!(testDrawable instanceof VectorDrawableCompat) &&
                            !"android.graphics.drawable.VectorDrawable".equals(
                                    testDrawable.getClass().getName()))) {
                hasCheckedVectorSupport = false;
                throw new IllegalStateException(
                        "This app has been built with an incorrect configuration. Please configure " +
                                "your build for VectorDrawableCompat.");
            }
        }

        result = loadDrawableFromCache(context, resId);
        if (result == null) {
            // Falls back to the Context's own loading when neither the cache nor the delegate
            // produced a drawable.
            result = context.getDrawable(resId);
        }
        if (result != null) {
            // When tintForPicker is true and no tint applies, tintDrawable returns null, so
            // fixDrawable is skipped and this method returns null.
            result = tintDrawable(context, resId, tintForPicker, result);
        }
        if (result != null) {
            DrawableUtils.fixDrawable(result);
        }
        return result;
    }

    /**
     * Checks the per-Context list first. On a miss it asks the delegate and stores any result, so
     * the next call for the same Context and id is served from the list.
     */
    public final synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList tint = null;
        TintInfoList infoList = tintLists == null ? null : (TintInfoList) tintLists.get(context);
        if (infoList != null) {
            tint = (ColorStateList) infoList.get(resId);
        }
        if (tint == null) {
            if (delegate != null) {
                tint = delegate.getTintList(context, resId);
            }
            if (tint != null) {
                addTintList(context, resId, tint);
            }
        }
        return tint;
    }

    /**
     * Tints in priority order: first a registered or delegate tint list, then per-layer tints for
     * seek bar and rating bar drawables, then a colour filter for the delegate's listed ids or the
     * divider and dialog background. It returns null only when tintService is true and none of
     * these applied.
     */
    public final Drawable tintDrawable(Context context, int resId, boolean tintService, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            Drawable mutated = drawable.mutate();
            mutated.setTintList(tintList);
            PorterDuff.Mode mode = null;
            // The switch thumb is the only resource tinted with MULTIPLY over its tint list; every
            // other tint list keeps the drawable's default tint mode.
            if (delegate != null && resId == R.drawable.abc_switch_thumb_material) {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutated.setTintMode(mode);
            }
            return mutated;
        }

        Drawable result = drawable;
        if (delegate != null) {
            if (resId == R.drawable.abc_seekbar_track_material) {
                // The cast requires the seek bar track to be a LayerDrawable with background,
                // secondary progress and progress layers.
                LayerDrawable layer = (LayerDrawable) drawable;
                Drawable bg = layer.findDrawableByLayerId(android.R.id.background);
                // Background and secondary progress take colorControlNormal, while the progress
                // layer takes colorControlActivated.
                int c1 = ThemeUtils.getThemeColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode tintMode = TintUtils.DEFAULT_MODE;
                XlsReportWriter.tintDrawable(bg, c1, tintMode);
                Drawable sec = layer.findDrawableByLayerId(android.R.id.secondaryProgress);
                int c2 = ThemeUtils.getThemeColor(context, R.attr.colorControlNormal);
                XlsReportWriter.tintDrawable(sec, c2, tintMode);
                Drawable prog = layer.findDrawableByLayerId(android.R.id.progress);
                int c3 = ThemeUtils.getThemeColor(context, R.attr.colorControlActivated);
                XlsReportWriter.tintDrawable(prog, c3, tintMode);
                return drawable;
            }
            if (resId == R.drawable.abc_ratingbar_material
                    || resId == R.drawable.abc_ratingbar_indicator_material
                    || resId == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layer = (LayerDrawable) drawable;
                Drawable bg = layer.findDrawableByLayerId(android.R.id.background);
                // Rating bars differ from the seek bar: the background uses
                // getThemeColorOrDefault, and secondary progress takes colorControlActivated like
                // the progress layer.
                int c1 = ThemeUtils.getThemeColorOrDefault(context, R.attr.colorControlNormal);
                PorterDuff.Mode tintMode = TintUtils.DEFAULT_MODE;
                XlsReportWriter.tintDrawable(bg, c1, tintMode);
                Drawable sec = layer.findDrawableByLayerId(android.R.id.secondaryProgress);
                int c2 = ThemeUtils.getThemeColor(context, R.attr.colorControlActivated);
                XlsReportWriter.tintDrawable(sec, c2, tintMode);
                Drawable prog = layer.findDrawableByLayerId(android.R.id.progress);
                int c3 = ThemeUtils.getThemeColor(context, R.attr.colorControlActivated);
                XlsReportWriter.tintDrawable(prog, c3, tintMode);
                return drawable;
            }
        }

        if (delegate != null) {
            PorterDuff.Mode tintMode = TintUtils.DEFAULT_MODE;
            int tintAttr = 0;
            int alpha = -1;
            boolean isListItem = false;
            // The three delegate arrays are checked in order, so an id found in more than one uses
            // the first match. error maps to colorControlNormal, info to colorControlActivated,
            // and value to colorBackground with MULTIPLY.
            if (XlsReportWriter.containsResource((int[]) delegate.error, resId)) {
                tintAttr = R.attr.colorControlNormal;
                isListItem = true;
            } else if (XlsReportWriter.containsResource((int[]) delegate.info, resId)) {
                tintAttr = R.attr.colorControlActivated;
                isListItem = true;
            } else if (XlsReportWriter.containsResource((int[]) delegate.value, resId)) {
                tintAttr = android.R.attr.colorBackground;
                isListItem = true;
                tintMode = PorterDuff.Mode.MULTIPLY;
            } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                tintAttr = android.R.attr.colorForeground;
                isListItem = true;
                // Math.round turns 40.8 into an alpha of 41 out of 255.
                alpha = Math.round(40.8f); // 0.16 * 255
            } else if (resId == R.drawable.abc_dialog_material_background) {
                tintAttr = android.R.attr.colorBackground;
                isListItem = true;
            }
            if (isListItem) {
                // mutate keeps this colour filter and alpha from spreading to other drawables
                // loaded from the same resource.
                Drawable mutated = drawable.mutate();
                int color = ThemeUtils.getThemeColor(context, tintAttr);
                PorterDuff.Mode finalMode = tintMode;
                PorterDuffColorFilter filter;
                synchronized (TintUtils.class) {
                    filter = getPorterDuffColorFilter(color, finalMode);
                }
                mutated.setColorFilter(filter);
                if (alpha != -1) {
                    mutated.setAlpha(alpha);
                }
                return drawable;
            }
        }

        // Reached only when nothing was tinted; picker callers get null instead of the untinted
        // drawable.
        if (tintService) {
            return null;
        }
        return result;
    }
}
