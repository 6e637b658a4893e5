// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the processor of touches on an ad.
package ads_mobile_sdk;

import android.view.MotionEvent;

/** Turns touches on an ad into signals; a touch without pointers fails (r84, not declared). */
public final class pw1 {
    public int touches;

    public void a(MotionEvent event) {
        if (event.getPointerCount() == 0) {
            throw pw1.<RuntimeException>undeclared(new r84("Touch without pointers"));
        }
        touches++;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable error) throws T {
        throw (T) error;
    }
}
