/*
 * Converts key-value pairs into a Bundle, choosing the put method from each value's runtime type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Builds a Bundle from key-value pairs. */
public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle bundleOf(KeyValue[] pairs) {
        // The bundle is sized to the number of pairs; with no pairs it comes back empty.
        Bundle bundle = new Bundle(pairs.length);
        // A repeated key keeps its last value, because each put overwrites the earlier one.
        for (KeyValue pair : pairs) {
            // The tests run in order: Bundle comes before Parcelable because a Bundle is also
            // Parcelable, and the typed puts come before Serializable, which String and the boxed
            // numbers also implement.
            Object value = pair.value;
            // A null value is stored as a null string under its key.
            if (value == null) {
                bundle.putString(pair.key, null);
            } else if (value instanceof String) {
                bundle.putString(pair.key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(pair.key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(pair.key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(pair.key, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(pair.key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) value);
            } else {
                // Any other type throws, naming the class and the key; the partly filled bundle is
                // discarded with it.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + pair.key + "\"");
            }
        }
        return bundle;
    }
}
