/*
 * Keeps at most one analytics listener wrapper per origin name in a concurrent map, each wrapping
 * the shared AppMeasurementSdk. getListener accepts only names that pass zzd.zzf, and builds a
 * wrapper only for "fiam" or "clx".
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsInteropProvider implements AnalyticsRegistry
{
  public final AppMeasurementSdk appMeasurementSdk;
  public final ConcurrentHashMap listeners;
  public static volatile AnalyticsInteropProvider instance;

  public AnalyticsInteropProvider(AppMeasurementSdk appMeasurement) {
    super();
    KeyCodeConverter.checkNotNull(appMeasurement);
    this.appMeasurementSdk = appMeasurement;
    this.listeners = new ConcurrentHashMap();
  }

  public final MessageFieldNames getListener(final String name, final ExpenseUtils listener) {
    if (com.google.firebase.analytics.connector.internal.zzd.zzf(name)) {
      // A name that already has a wrapper yields null, so a second registration never replaces the
      // first.
      if (!name.isEmpty() && this.listeners.containsKey(name) && this.listeners.get(name) != null) {
        return null;
      }

      Object wrapper = null;
      if ("fiam".equals(name)) {
        wrapper = new FiamListener(this.appMeasurementSdk, listener);
      }
      else if ("clx".equals(name)) {
        wrapper = new ClxListener(this.appMeasurementSdk, listener);
      }

      if (wrapper != null) {
        listeners.put(name, wrapper);
        // Success is signalled by a fresh MessageFieldNames. Unknown or rejected names fall
        // through to null.
        return new MessageFieldNames();
      }
    }

    return null;
  }

}
