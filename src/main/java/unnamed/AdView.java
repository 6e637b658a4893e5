package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The banner ad view. The ads service is not part of this build: a load reaches no server and
 * tells the listener, on the main thread, that there was no ad to show; the view stays empty.
 */
public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(new AdError(AdError.CODE_NO_FILL, "No fill for ad unit " + adUnitId,
                        "com.google.android.libraries.ads.mobile.sdk"));
            }
        });
    }

    /** Back on screen: asks again for an ad, as the banner refreshes. */
    public void resume() {
        if (adUnitId != null) {
            loadAd();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
