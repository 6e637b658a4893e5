package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view (the ads service is not rebuilt here): an empty frame
 * whose load always reports that no ad is available (code 3, no fill) to its listener.
 */
public final class AdView extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;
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
        AdListener target = listener;
        if (target != null && !destroyed) {
            AdError error = new AdError(ERROR_CODE_NO_FILL, "No ad to show for " + adUnitId + ".");
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(error));
        }
    }

    /** Back on screen: asks for an ad again. */
    public void resume() {
        loadAd();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
