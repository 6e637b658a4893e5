/*
 * Abstract Drawable base sharing the cosine of 45 degrees and a zero constant.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ArcDrawableBase extends Drawable {
	public static final double COS_OF_45_DEGREES = Math.cos(Math.toRadians(45.0));

	public static final int ZERO = 0;
	
}
