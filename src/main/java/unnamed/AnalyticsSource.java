package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * The analytics connection of the crash reporter: events go to the measurement SDK.
 */
public final class AnalyticsSource {
    public final AppMeasurementSdk appMeasurementSdk;

    public AnalyticsSource(AppMeasurementSdk appMeasurementSdk) {
        this.appMeasurementSdk = appMeasurementSdk;
    }
}
