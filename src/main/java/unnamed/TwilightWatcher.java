/*
 * Reports one of two states to its BroadcastOwner, 1 or 2, based on either the power-save setting
 * or whether it is night at the last known location. The constructor fixes the mode: with a
 * Context it is mode 0 and uses the system PowerManager, and with a LocationState it is mode 1.
 * createFilter lists the broadcasts for each mode, computeState returns 2 when power saving is on
 * or it is night, and onUpdate tells the owner to refresh. In mode 1 the answer is kept in the
 * LocationState's TwilightCache until just after the next sunrise or sunset.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

// Vigila el modo de ahorro de energía (modo 0) o la hora del día (modo 1)
public final class TwilightWatcher extends BaseReceiver
{
  /**
   * 0 for power saving and 1 for twilight; only the constructors set it.
   */
  public final int mode;
  public final BroadcastOwner owner;
  /**
   * A PowerManager in mode 0 and a LocationState in mode 1; computeState casts it back to match
   * the mode.
   */
  public final Object source;

  public TwilightWatcher(final BroadcastOwner owner, final Context context)
  {
    super(owner);
    this.mode = 0;
    this.owner = owner;
    this.source = (PowerManager)context.getApplicationContext().getSystemService("power");
  }

  public TwilightWatcher(final BroadcastOwner owner, final LocationState source)
  {
    super(owner);
    this.mode = 1;
    this.owner = owner;
    this.source = source;
  }
  @Override
  public final IntentFilter createFilter()
  {
    switch (this.mode)
    {
      case 0:
        final IntentFilter filter = new IntentFilter();

        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
      return filter;

      default:
        final IntentFilter updateFilter = new IntentFilter();

        updateFilter.addAction("android.intent.action.TIME_SET");
        updateFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        // TIME_TICK arrives every minute, so the night check also runs as time passes, not only
        // when the clock or time zone changes.
        updateFilter.addAction("android.intent.action.TIME_TICK");
      return updateFilter;
    }
  }
  @Override
  public final int computeState()
  {
    final int mode = this.mode;
    final Object source = this.source;

    switch (mode)
    {
      case 0:
        // 1 when power saving is off, 2 when it is on.
        return !((PowerManager)source).isPowerSaveMode() ? 1 : 2;

      default:
        final LocationState locationState = (LocationState)source;
        final TwilightCache cache = (TwilightCache)locationState.cache;
        final LocationManager locationManager = (LocationManager)locationState.locationManager;
        // Ends as true for night, which is returned as 2.
        boolean called = false;
        Location location = null;
        Location networkLocation = null;

        // Usar los valores en caché mientras no caduquen
        if (cache.expiry > System.currentTimeMillis())
        {
          // While expiry is still ahead, every call returns the stored answer without reading any
          // location.
          return (!cache.isNight) ? 1 : 2;
        }
        else
        {
          final Context context = (Context)locationState.context;
          //Permisos de localización
          //Intentar obtener la mejor ubicación posible
          if (EdgeToEdgeHelper.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0)
          {
            // Each provider is read only when its permission check returns 0 and the provider is
            // enabled; a failure is logged and leaves that location null.
            try
            {
              if (locationManager.isProviderEnabled("network"))
              { networkLocation = locationManager.getLastKnownLocation("network"); }
            }
            catch (Exception e)
            { Log.d("TwilightManager", "Failed to get last known location", e); }
          }
          if (EdgeToEdgeHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
          {
            try
            {
              if (locationManager.isProviderEnabled("gps"))
              { location = locationManager.getLastKnownLocation("gps"); }
            }
            catch (Exception e)
            { Log.d("TwilightManager", "Failed to get last known location", e); }
          }
          // With both fixes, GPS wins only if it is strictly newer, so a tie goes to the network
          // fix; with only one fix, that one is used.
          if (location != null && networkLocation != null)
          {
            if (location.getTime() > networkLocation.getTime())
            {
              // La ubicación GPS es más reciente
            }
            else
            { location = networkLocation; }
          }
          else if (location == null)
          { location = networkLocation; }
          if (location != null)
          {
            final long currentTimeMillis = System.currentTimeMillis();

            // The calculator is shared and each update overwrites its fields, so values are copied
            // out between the three calls.
            if (TwilightCalculator.instance == null)
            { TwilightCalculator.instance = new TwilightCalculator(); }
            final TwilightCalculator instance = TwilightCalculator.instance;

            // Actualizar valores (ayer)
            instance.update(location.getLatitude(), location.getLongitude(),
              currentTimeMillis - 86400000L);
            // Actualizar valores (hoy)
            instance.update(location.getLatitude(), location.getLongitude(),
              currentTimeMillis);
            // state is read after today's update and before tomorrow's overwrites it; 1 counts as
            // night.
            if (instance.state == 1)
            { called = true; }

            // Today's times are saved now because the next update replaces them with tomorrow's.
            final long sunset = instance.sunset;
            final long sunrise = instance.sunrise;

            // Actualizar valores (mañana)
            instance.update(location.getLatitude(), location.getLongitude(),
              currentTimeMillis + 86400000L);
            final long sunrise2 = instance.sunrise;
            long expiry;

            // If either time is -1, the cache lasts a fixed twelve hours (43200000 ms).
            if (sunset == -1L || sunrise == -1L)
            { expiry = currentTimeMillis + 43200000L; }
            else
            {
              // Otherwise the cache lasts until today's sunrise, until today's sunset once past
              // sunrise, or until tomorrow's sunrise once past today's sunset, plus one minute.
              expiry = sunrise;
              if (currentTimeMillis > sunset)
              { expiry = sunrise2; }
              else if (currentTimeMillis > sunrise)
              { expiry = sunset; }
              // Example: with sunrise at 06:00 and sunset at 20:00, a check at 12:00 expires at
              // 20:01, and one at 21:00 expires one minute after tomorrow's sunrise.
              expiry += 60000L;
            }

            // Stored together with expiry, so the early return above reuses this answer until
            // then.
            cache.isNight = called;
            cache.expiry = expiry;
          }
          else
          {
            Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");

            // Field 11 is HOUR_OF_DAY; hours 22 through 5 count as night, so 23 gives 2 and 6
            // gives 1. Nothing is cached here, so the location lookup runs again on the next call.
            final int value = Calendar.getInstance().get(11);
            called = (value < 6 || value >= 22);
          }
          return (called) ? 2 : 1;
        }
    }
  }
  @Override
  public final void onUpdate()
  {
    final int mode = this.mode;
    final BroadcastOwner owner = this.owner;

    switch (mode)
    {
      case 0:
        // Both modes make the same call with true twice.
        owner.notifyChange(true, true);
      return;

      default:
        owner.notifyChange(true, true);
    }
  }
}
