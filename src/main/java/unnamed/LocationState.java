package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Either a parameters serialization (type URL, output prefix, serialized key format) or the
 * state of a location lookup (context, location manager, cached twilight state, service).
 */
public final class LocationState {
    public final String typeUrl;
    public final Object outputPrefix;
    public final ByteString value;
    public Object context;
    public Object locationManager;
    public Object cache;
    public Object service;

    private LocationState(String typeUrl, Object outputPrefix, ByteString value) {
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = value;
    }

    public LocationState(Context context, LocationManager locationManager, Object cache) {
        this((String) null, null, null);
        this.context = context;
        this.locationManager = locationManager;
        this.cache = cache;
    }

    public static LocationState create(String typeUrl, Object outputPrefix, ByteString value) {
        return new LocationState(typeUrl, outputPrefix, value);
    }

    /** Marks the cached twilight state stale, so the next reading looks the location up again. */
    public void refresh() {
        ((TwilightCache) cache).expiry = 0;
    }
}
