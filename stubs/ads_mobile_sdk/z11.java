// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the base of the SDK's generated messages.
package ads_mobile_sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** A generated message of the SDK; a frozen one is copied before it changes. */
public abstract class z11 implements Cloneable {
    public boolean mutable = true;

    /** A copy that can be changed. */
    public z11 mutableCopy() {
        try {
            z11 copy = (z11) super.clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A map field of a message: d() tells whether it may change, f() makes a copy that may. */
    public static final class Fields<K, V> extends LinkedHashMap<K, V> {
        public boolean mutable = true;

        public Fields() {
        }

        public Fields(Map<K, V> map) {
            super(map);
        }

        public boolean d() {
            return mutable;
        }

        public Fields<K, V> f() {
            return new Fields<>(this);
        }
    }
}
