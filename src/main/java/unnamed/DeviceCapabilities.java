package unnamed;

import android.content.Context;

import mic.app.gastosdiarios.R;

/**
 * The licence state as the purchase, register, backup and attachment screens read it (see
 * ContextHelper), plus whether the device is a tablet.
 */
public final class DeviceCapabilities extends ContextHelper {

    public DeviceCapabilities(Context context) {
        super(context);
    }

    /** A holder of a kind and three sources. */
    public DeviceCapabilities(int kind, Object value, Object params, Object resource) {
        super(kind, value, params, resource);
    }

    public final boolean isTablet() {
        return ((Context) this.context).getResources().getBoolean(R.bool.isTablet);
    }
}
