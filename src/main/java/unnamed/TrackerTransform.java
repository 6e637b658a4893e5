package unnamed;

import com.google.common.base.Function;

/**
 * Kind 0: keeps the app information an app-info tracker loaded and hands it on.
 */
public final class TrackerTransform implements Function<Object, Object> {
    public final ads_mobile_sdk.cl tracker;
    public final int kind;

    public TrackerTransform(ads_mobile_sdk.cl tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object apply(Object info) {
        synchronized (tracker) {
            tracker.e = info;
        }
        return info;
    }
}
