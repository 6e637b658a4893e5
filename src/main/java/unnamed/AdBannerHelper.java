package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;

import mic.app.gastosdiarios.R;

/**
 * The banner of a screen: loads an ad into the screen's layoutBanner through the ads SDK, shows
 * it only when one loaded on a phone for a user without PRO, and follows the screen's resume and
 * destroy. Also keeps the native-ad callbacks of the lists. Built with a transport, the same class
 * holds the settings of a Drive client. Its name is also that of the serialization runtime's
 * encoder, which this program never builds: a banner has nowhere to encode values to.
 */
public final class AdBannerHelper {
    public final Context context;
    public final Object helper;
    public final Object deviceCapabilities;
    public Object container;
    public AdView adView;
    public Object callback;
    public boolean closed;
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object transport;
    public String rootUrl;
    public Object settings;
    public ContextHelper credential;
    public String applicationName;

    public AdBannerHelper(Context context) {
        this.context = context;
        this.helper = new ContextHelper(context);
        this.deviceCapabilities = new DeviceCapabilities(context);
    }

    public AdBannerHelper(Object transport, String rootUrl, Object settings, ContextHelper credential) {
        this.context = null;
        this.helper = null;
        this.deviceCapabilities = null;
        this.transport = transport;
        this.rootUrl = rootUrl;
        this.settings = settings;
        this.credential = credential;
    }

    /** Requests a banner for the ad unit named by the string resource, unless the user has PRO. */
    public final void loadBanner(int adUnitRes) {
        FrameLayout frame = ((Activity) context).findViewById(R.id.layoutBanner);
        this.container = frame;
        if (frame == null) {
            return;
        }
        if (((ContextHelper) helper).isSuppressed()) {
            setBannerVisible(false);
            return;
        }
        adView = new AdView(context);
        adView.setAdUnitId(context.getString(adUnitRes));
        adView.setAdListener(new ServiceAdapter((Object) this));
        frame.removeAllViews();
        frame.addView(adView);
        adView.loadAd();
    }

    /** Shows or hides the banner frame on the main thread. */
    public final void setBannerVisible(boolean show) {
        new Handler(Looper.getMainLooper()).post(new ViewActionTask(1, this, show));
    }

    /** The PRO status may have changed: a PRO user sees no banner. */
    public final void refresh() {
        if (((ContextHelper) helper).isSuppressed()) {
            setBannerVisible(false);
        }
    }

    public final void resume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public final void destroy() {
        closed = true;
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    /**
     * Keeps the callback for a list slot's native ad. Native ads come only from the ads
     * service, which this build stands in for and which delivers none, so the slot stays empty.
     */
    public final void loadInto(NativeAdSlot slot, IndexedCallback callback) {
        this.callback = callback;
    }

    public final void loadAd(AdHolder holder, AdLoadCallback callback) {
        this.callback = callback;
    }

    public void writeLong(long value) {
        throw new UnsupportedOperationException("A banner helper has nowhere to encode values to");
    }
}
