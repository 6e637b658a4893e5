/*
 * Builder-side accessors for a map field of the message held in b. Each mutator first calls d$4().
 * If the current map fails its d() check, the mutator replaces it with the result of f() through
 * vz0.e before editing. snapshot returns a read-only view of whichever map is current.
 */
package unnamed;

import ads_mobile_sdk.vz0;
import ads_mobile_sdk.w9;
import ads_mobile_sdk.z11;
import ads_mobile_sdk.z11$a;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class SafeMapWrapper
extends z11$a {
    public final void removeEntry(String key) {
        // A null key throws here, before any state changes.
        Objects.requireNonNull(key);
        this.d$4();
        vz0 message = (vz0) this.b;
        // Replace the map with a mutable copy before changing it
        if (!vz0.d(message).d()) {
            vz0.e(message, vz0.d(message).f());
        }
        vz0.d(message).remove(key);
    }

    public final void putEntry(String key, w9 value) {
        Objects.requireNonNull(key);
        this.d$4();
        vz0 message = (vz0) this.b;
        if (!vz0.d(message).d()) {
            vz0.e(message, vz0.d(message).f());
        }
        vz0.d(message).put(key, value);
    }

    public final void putAllEntries(Map map) {
        this.d$4();
        vz0 message = (vz0) this.b;
        if (!vz0.d(message).d()) {
            vz0.e(message, vz0.d(message).f());
        }
        vz0.d(message).putAll(map);
    }

    public final Map snapshot() {
        // The result is a read-only view rather than a copy, so writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(vz0.d((vz0) this.b)));
    }

    public SafeMapWrapper(z11 delegate) {
        super(delegate);
    }
}
