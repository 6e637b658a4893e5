package unnamed;

import android.content.res.ColorStateList;

/**
 * The tint of an animated drawable and the state it is drawn in.
 */
public final class DrawableState {
    public ColorStateList tintList;
    public int[] stateSet;
}
