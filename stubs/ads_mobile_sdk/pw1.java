// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the processor of touches on an ad.
package ads_mobile_sdk;

import android.view.MotionEvent;

/** Turns touches on an ad into signals; a touch without pointers fails. */
public final class pw1 {
    public int touches;

    public void a(MotionEvent event) throws r84 {
        if (event.getPointerCount() == 0) {
            throw new r84("Touch without pointers");
        }
        touches++;
    }
}
