package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Passes the measurement events of its origin to an analytics listener (message id 1), once
 * registered with the served measurement SDK.
 */
public final class FiamListener implements AppMeasurementSdk.OnEventListener {
    public final AppMeasurementSdk sdk;
    public final ExpenseUtils listener;

    public FiamListener(AppMeasurementSdk sdk, ExpenseUtils listener) {
        this.sdk = sdk;
        this.listener = listener;
        sdk.registerOnMeasurementEventListener(this);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (listener != null && name != null) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestamp);
            event.putBundle("params", params);
            listener.onAnalyticsEvent(1, event);
        }
    }
}
