/*
 * Wraps one support ActionBar so activities can change its display options through small setters,
 * each forwarding to a single ActionBar call and keeping no state of its own. Several setters
 * reach the same ActionBar option under different names. The static members work without a bar:
 * one looks for an emoji font provider on the device, two are small numeric helpers and one sizes
 * a popup arrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

import androidx.core.provider.FontRequest;

import androidx.appcompat.app.ActionBar;

/**
 * The activities' view of their support action bar: each call sets one of its display options.
 * Also holds two colour-math helpers.
 */
public final class ActionBarHelper {
    /**
     * The bar that every setter acts on; it is set once at construction and not replaced.
     */
    public final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * The emoji font configuration: the downloadable-font provider a system app offers for the
     * emoji font, with its signing certificates; null when the device has none.
     */
    public static FontConfig createFontConfig(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Only content providers that answer the emoji-font intent are candidates, and the loop
        // returns on the first one that passes the checks below.
        for (ResolveInfo info : packageManager.queryIntentContentProviders(query, 0)) {
            ProviderInfo provider = info.providerInfo;
            // A provider with no application info, or one that does not come from a system app, is
            // skipped.
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName,
                        PackageManager.GET_SIGNATURES).signatures;
                // All of the package's signing certificates go into one list, and wrapping that
                // list in a singleton gives FontRequest a single accepted certificate set.
                java.util.List<byte[]> certificates = new java.util.ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", java.util.Collections.singletonList(certificates));
                return new FontConfig(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found by name, the search ends here with null and later
                // providers are not tried.
                return null;
            }
        }
        return null;
    }

    public final void setShowTitle(boolean show) {
        actionBar.setDisplayShowTitleEnabled(show);
    }

    public final void setDisplayShowTitleEnabled(boolean show) {
        actionBar.setDisplayShowTitleEnabled(show);
    }

    public final void hideTitle() {
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /** The edit screen names itself in its own title view, so the bar's title stays off. */
    public final void setTitleVisible() {
        hideTitle();
    }

    public final void configure() {
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public final void enableCustomView() {
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public final void setCustomViewVisible() {
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public final void applyDisplayOptions() {
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void setDisplayHomeAsUp(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void enableHomeButton() {
        actionBar.setHomeButtonEnabled(true);
    }

    public final void applyHomeIndicator() {
        actionBar.setHomeButtonEnabled(true);
    }

    public final void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public final void setHomeEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public final void enableShowHome() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public final void apply() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public final void applyOptions() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Only the hidden case is applied, by setting the elevation to 0; passing true leaves the
     * current elevation as it is.
     */
    public final void setShadowVisible(boolean visible) {
        if (!visible) {
            actionBar.setElevation(0f);
        }
    }

    public final void setDisplayUseLogo() {
        actionBar.setDisplayUseLogoEnabled(true);
    }

    public final void setShowLogo(boolean show) {
        actionBar.setDisplayUseLogoEnabled(show);
    }

    public final int getDisplayOptions() {
        return actionBar.getDisplayOptions();
    }

    public final void setHomeAsUpDrawable(Drawable drawable) {
        actionBar.setHomeAsUpIndicator(drawable);
    }

    public final void setTitleResource(int resId) {
        actionBar.setHomeActionContentDescription(resId);
    }

    public static float cubeRoot(float value) {
        // Math.cbrt keeps the sign, so -8 gives -2 where a power of 1/3 would give NaN.
        return (float) Math.cbrt(value);
    }

    /** Whether a packed colour-model id is the given model. */
    public static boolean matchesSpace(long id, long model) {
        // Compares the whole packed value exactly, with no bits masked out.
        return id == model;
    }

    /**
     * Where a popup's arrow sits on the side it points from: its base is 16 dp long, and never
     * longer than the popup's inner length on that side.
     */
    public static PopupPlacement computeOffset(TextLayoutResult layout, Orientation orientation, DensityConverter density) {
        // LEFT and RIGHT arrows lie along a vertical side, so their room is the height less the
        // top and bottom insets. Other orientations use the width less the start and end insets,
        // with the size converted by density before the insets are subtracted.
        boolean horizontal = orientation == Orientation.LEFT || orientation == Orientation.RIGHT;
        SpacingValues insets = layout.insets;
        float inner = horizontal
                ? density.toDpFromPxFloat(Preconditions.heightOf(layout.getSize())) - insets.top - insets.bottom
                : density.toDpFromPxFloat(Preconditions.widthOf(layout.getSize())) - insets.start - insets.end;
        // Clamped to 0..16. A width of 100 with insets of 8 and 8 leaves 84, so 16. A width of 20
        // with insets of 4 and 4 gives 12. Insets larger than the side give a negative value, so
        // 0.
        return new PopupPlacement(Math.max(0f, Math.min(16f, inner)));
    }
}
