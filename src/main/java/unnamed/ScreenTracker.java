package unnamed;

import android.util.Log;

import com.google.android.gms.internal.gtm.zzbu;
import com.google.android.gms.internal.gtm.zzfe;

import java.util.HashMap;
import java.util.Map;

/**
 * The screen tracker of the analytics service. The analytics backend is not part of this build,
 * so a hit is written to the log with the tracker's settings instead of being sent.
 */
public final class ScreenTracker {
    public final zzbu service;
    private final HashMap<String, String> fields = new HashMap<>();
    private boolean initialized;

    public ScreenTracker(zzbu service) {
        this.service = service;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void applyConfig(zzfe config) {
        String trackingId = config.values.get("ga_trackingId");
        if (trackingId != null) {
            fields.put("&tid", trackingId);
        }
        String sampleRate = config.values.get("ga_sampleFrequency");
        if (sampleRate != null) {
            fields.put("&sf", sampleRate);
        }
    }

    /** Marks the tracker ready once its configuration is applied. */
    public void zzW() {
        initialized = true;
    }

    public void send(Map<String, String> hit) {
        HashMap<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        Log.i("GAv4", (initialized ? "hit " : "hit before setup ") + all);
    }
}
