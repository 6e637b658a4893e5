/*
 * Keeps an animated drawable's tint in step with a shared DrawableState. At start it applies one
 * colour resolved for the current state set. At end it restores the full ColorStateList so later
 * state changes resolve again. Both callbacks do nothing when there is no tint list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {

    public final ReferenceHolder state;

    public TintAnimationCallback(ReferenceHolder state) {
        this.state = state;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        // The store is read on each callback, so a tint list changed between start and end is
        // picked up.
        ColorStateList tintList = state.store.tintList;
        if (tintList != null) {
            DrawableState drawableState = state.store;
            // Falls back to the list's default colour when no entry matches stateSet.
            drawable.setTint(tintList.getColorForState(drawableState.stateSet, tintList.getDefaultColor()));
        }
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList tintList = state.store.tintList;
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }
}
